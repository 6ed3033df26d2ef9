/*
 * Holds a new account-point list request. No fields are set here, and the request is read through
 * getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ListAccountPointRequest;

public class ListAccountPointRequestMo {

    ListAccountPointRequest request = new ListAccountPointRequest();

    public ListAccountPointRequest getRequest() {
        return request;
    }
}
