/*
 * Parameterless login-required request listing gift orders, holding only API name, version and
 * login flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GiftOrdersRequest  extends BaseRequest {
    public String API_NAME = "ykse.istore.getGiftOrders";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
