/*
 * Has the same goods, price, privilege, invoice and payment fields as CreateGoodsOrderRequest and
 * adds the schedule id and key, the tickets string and lockOrderId. No field has a default value,
 * so each unset field is null.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateTicketOrderRequest extends BaseRequest {
    public String scheduleId;
    public String scheduleKey;
    public String tickets;
    public String goodsParamsJson;
    public String cinemaLinkId;
    public String mobile;
    public String totalPrice;
    public String privilegeId;
    public InvoiceInfo invoiceInfo;
    public String bankCardNo;
    public String goodsPayMethod;
    public String lockOrderId;

    public String API_NAME = "ykse.order.createTicketOrderSupportMixpay";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
