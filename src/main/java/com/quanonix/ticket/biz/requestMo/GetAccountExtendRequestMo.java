/*
 * Holds a new account-extension request. No fields are set here, and the request is read through
 * getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetAccountExtendRequest;

public class GetAccountExtendRequestMo {

    GetAccountExtendRequest request = new GetAccountExtendRequest();

    public GetAccountExtendRequest getRequest() {
        return request;
    }
}
