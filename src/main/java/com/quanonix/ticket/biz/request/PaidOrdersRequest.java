/*
 * Parameterless login-required request for paid orders, with a cache key built only from the name
 * passed in.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class PaidOrdersRequest extends BaseRequest {

    public String API_NAME = "ykse.order.getPaidOrders";
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";

    @Override
    public String getCacheKey(String apiName) {
        return "key:" + apiName;
    }
}
