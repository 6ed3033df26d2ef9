/*
 * Carries a goods order: the goods parameters as a JSON string, one privilege id, the total price
 * as a string, the mobile, invoice info, bank card number and goods pay method. NEED_LOGIN is
 * true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateGoodsOrderRequest extends BaseRequest {
    public String cinemaLinkId;
    public String goodsParamsJson;
    public String privilegeId;
    public String totalPrice;
    public String mobile;
    public InvoiceInfo invoiceInfo;
    public String bankCardNo;
    public String goodsPayMethod;

    public String API_NAME = "ykse.order.createGoodsOrderSupportMixpay";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
