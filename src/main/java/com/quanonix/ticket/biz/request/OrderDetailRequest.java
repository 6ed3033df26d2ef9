/*
 * Carries an orderId and an orderType for a login-required lookup of one order's details.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class OrderDetailRequest  extends BaseRequest {

    public String orderId;
    public String orderType;

    public String API_NAME = "ykse.order.getOrderDetail";
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
