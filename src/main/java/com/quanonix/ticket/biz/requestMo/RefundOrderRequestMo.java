/*
 * Builds a refund request that names the order by cinema, order type and order id. The
 * cinemeLineId argument becomes cinemaLinkId.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.RefundOrderRequest;

public class RefundOrderRequestMo {

    private RefundOrderRequest request = new RefundOrderRequest();
    public RefundOrderRequestMo(String cinemeLineId, String orderType, String orderId) {
        request.cinemaLinkId = cinemeLineId;
        request.orderType = orderType;
        request.orderId = orderId;
    }
    public RefundOrderRequest getRequest(){
        return  request;
    }
}
