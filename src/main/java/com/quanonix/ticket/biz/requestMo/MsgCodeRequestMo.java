/*
 * Wraps an SMS code request that carries only a phone number.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MsgCodeRequest;

public class MsgCodeRequestMo {
    private MsgCodeRequest request = new MsgCodeRequest();

    public MsgCodeRequestMo(String phoneNo) {
        request.phoneNo = phoneNo;
    }

    public MsgCodeRequest getRequest() {
        return request;
    }
}
