/*
 * Reads the session id from XState.getSessionId() when the object is constructed, so an instance
 * keeps that value even if the session changes later.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountBySidRequest extends BaseRequest {
    private String sid = XState.getSessionId();
    public String API_NAME = "ykse.account.getAccountBySid";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
