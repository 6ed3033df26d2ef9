/*
 * Carries an orderId for a login-required lookup of a single gift order, plus API name and
 * version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GiftOrderDetailRequest  extends BaseRequest {
    public String orderId;

    public String API_NAME = "ykse.istore.getGiftOrderDetail";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
