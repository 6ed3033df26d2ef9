/*
 * Holds a new order-about-to-begin request with no fields set here.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.OrderAboutBeginRequest;

public class OrderAboutBeginRequestMo {
    OrderAboutBeginRequest request = new OrderAboutBeginRequest();

    public OrderAboutBeginRequest getRequest() {
        return request;
    }
}
