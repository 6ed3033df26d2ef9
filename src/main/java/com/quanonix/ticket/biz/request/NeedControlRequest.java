/*
 * Parameterless no-login request asking whether risk control applies, holding only API name,
 * version and flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class NeedControlRequest extends BaseRequest {
    public String API_NAME = "ykse.datarisk.isNeedControl";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
