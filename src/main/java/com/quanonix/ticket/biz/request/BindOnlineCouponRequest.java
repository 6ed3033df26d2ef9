/*
 * Carries a single coupon code for the bindOnlineCoupon call, with NEED_LOGIN set to true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class BindOnlineCouponRequest extends BaseRequest {
    public String couponCode;
    public String API_NAME = "ykse.coupon.bindOnlineCoupon";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
