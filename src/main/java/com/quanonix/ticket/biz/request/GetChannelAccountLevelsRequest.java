/*
 * Parameterless login-required request; its only content is the API name, version 1.0 and the
 * login flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetChannelAccountLevelsRequest extends BaseRequest {
    public String API_NAME = "ykse.account.getChannelAccountLevels";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
