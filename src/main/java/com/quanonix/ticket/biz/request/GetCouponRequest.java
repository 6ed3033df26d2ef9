/*
 * Parameters for looking up a coupon by type and code against a locked order, schedule, seat and
 * ticket price, with goods given as JSON text.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

import java.io.Serializable;

/**
 * Implementing Serializable lets its public fields, API_NAME and VERSION included, take part in
 * Java serialization.
 */
public class GetCouponRequest extends BaseRequest implements Serializable {
    public String couponType;
    public String couponCode;
    public String cinemaLinkId;
    public String lockOrderId;
    public String scheduleId;
    public String scheduleKey;
    public String seatId;
    public String ticketPrice;
    public String goodsParamsJson;

    public String API_NAME = "ykse.coupon.getCurrencyCoupon";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
