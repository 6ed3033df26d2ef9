/*
 * Parameterless no-login request carrying only the hotline API name and version 1.0.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetHotLineRequest  extends BaseRequest {

    public String API_NAME = "ykse.channel.getHotline";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;


}
