/*
 * Holds the order id, order type and cinema link id for the refundOrder call, which is flagged as
 * requiring login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class RefundOrderRequest  extends BaseRequest{
    public String API_NAME = "ykse.order.refundOrder";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String orderId;
    public String orderType;
    public String cinemaLinkId;

}
