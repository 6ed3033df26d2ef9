/*
 * Wraps a GetCouponRequest for one coupon code in the context of a seat lock, schedule, seat and
 * goods. The constructor copies all nine arguments into a fresh request. Callers can then test
 * whether the seat id or the goods JSON is empty, and can replace the coupon code, optionally
 * together with the ticket price, before taking getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCouponRequest;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;

public class GetCouponRequestMo implements Serializable{

    private GetCouponRequest getCouponRequest;

    public GetCouponRequestMo(String cinemaLinkId, String couponType, String couponCode, String lockOrderId, String scheduleId, String scheduleKey, String seatId, String ticketPrice, String goodsParamsJson) {
        this.getCouponRequest = new GetCouponRequest();
        this.getCouponRequest.cinemaLinkId = cinemaLinkId;
        this.getCouponRequest.couponType = couponType;
        this.getCouponRequest.couponCode = couponCode;
        this.getCouponRequest.lockOrderId = lockOrderId;
        this.getCouponRequest.scheduleId = scheduleId;
        this.getCouponRequest.scheduleKey = scheduleKey;
        this.getCouponRequest.seatId = seatId;
        this.getCouponRequest.ticketPrice = ticketPrice;
        this.getCouponRequest.goodsParamsJson = goodsParamsJson;
    }

    /**
     * Both emptiness checks delegate to isEmpty3, so callers can branch on which parts were
     * supplied without reading the request fields.
     */
    public boolean getSeatIdIsEmpty(){
        return AppUtils.getInstance().isEmpty3(getCouponRequest.seatId);
    }

    public boolean getGoodsParamsJsonIsEmpty(){
        return AppUtils.getInstance().isEmpty3(getCouponRequest.goodsParamsJson);
    }

    /**
     * Overwrites the code and the ticket price in the same request, so a reused instance keeps
     * every other field from construction.
     */
    public void setCouponCodeAndPrice(String code, String price) {
        setCouponCode(code);
        this.getCouponRequest.ticketPrice = price;
    }

    public void setCouponCode(String code) {
        getCouponRequest.couponCode = code;
    }

    public GetCouponRequest getRequest() {
        return getCouponRequest;
    }
}
