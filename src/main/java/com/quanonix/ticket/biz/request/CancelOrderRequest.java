/*
 * Names the order to cancel by both orderId and orderType, with NEED_LOGIN set to true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CancelOrderRequest extends BaseRequest {
    public String orderId;
    public String orderType;
    public String API_NAME = "ykse.order.cancelOrder";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
