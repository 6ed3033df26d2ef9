/*
 * Carries only a phoneNo for a no-login message code call, under a different API name than
 * MsgCodeNewRequest.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MsgCodeRequest extends BaseRequest {
    public String phoneNo;
    public String API_NAME = "ykse.mobile.sendMsgCode";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
