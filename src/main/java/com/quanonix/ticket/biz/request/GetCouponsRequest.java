/*
 * Parameters for fetching coupons usable on a locked seat order; it is filled through a
 * constructor, and bindType is preset to CARD.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

import java.io.Serializable;

public class GetCouponsRequest extends BaseRequest implements Serializable {
    public String API_NAME = "ykse.coupon.getCoupons";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;


    public String cinemaLinkId;
    /**
     * The constructor does not take this value, so callers who need a different bind type assign
     * the field afterward.
     */
    public String bindType = "CARD";
    public String cardNumber;
    public String lockOrderId;//锁座的订单id
    public String scheduleId; //排期id
    public String scheduleKey;
    public String ticketPrice;
    public String seatIds;
    public String goodsParamsJson;//零食param参数

    /**
     * Copies each argument into its field unchecked, so nulls stay null; declaring it removes the
     * implicit no-arg constructor, so all eight values must be supplied.
     */
    public GetCouponsRequest(String cinemaLinkId, String cardNumber, String lockOrderId, String scheduleId, String scheduleKey, String ticketPrice, String seatIds, String goodsParamsJson) {
        this.cinemaLinkId = cinemaLinkId;
        this.cardNumber = cardNumber;
        this.lockOrderId = lockOrderId;
        this.scheduleId = scheduleId;
        this.scheduleKey = scheduleKey;
        this.ticketPrice = ticketPrice;
        this.seatIds = seatIds;
        this.goodsParamsJson = goodsParamsJson;
    }

}
