/*
 * Builds a CancelOrderRequest from an order id and an order type at construction; getRequest hands
 * back that single instance, whose fields remain assignable.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CancelOrderRequest;

public class CancelOrderMo {

	private CancelOrderRequest request = new CancelOrderRequest();
	
	
	public CancelOrderMo(String orderId,String orderType) {
		super();
		request.orderId=orderId;
		request.orderType=orderType;
	}
	
	public CancelOrderRequest getRequest() {
		return request;
	}

}
