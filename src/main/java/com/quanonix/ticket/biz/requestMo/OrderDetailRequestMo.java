/*
 * Wraps an order detail request. The order id and type are set through setters, and any field left
 * unset keeps its default.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.OrderDetailRequest;

public class OrderDetailRequestMo {

    private OrderDetailRequest request = new OrderDetailRequest();

    public void setOrderId(String orderId) {
        request.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        request.orderType = orderType;
    }

    public OrderDetailRequest getRequest() {
        return request;
    }
}
