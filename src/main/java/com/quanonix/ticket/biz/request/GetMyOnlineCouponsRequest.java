/*
 * Parameterless login-required request for the user's online coupons, holding only API name,
 * version and flag.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMyOnlineCouponsRequest extends BaseRequest {
    public String API_NAME = "ykse.coupon.getMyOnlineCoupons";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
