/*
 * Parameters for asking which online coupons fit a chosen schedule, hall, ticket set and goods
 * list, a call that requires login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAvailableCouponsRequest  extends BaseRequest {
    public String cinemaLinkId;
    public String scheduleId;
    public String scheduleKey;
    public String hallId;
    /**
     * The ticket data and goods list are each held as a single string.
     */
    public String tickets;
    public String goodsList;

    public String API_NAME = "ykse.coupon.getAvailableOnlineCoupons";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

}
