/*
 * Wraps a GetCouponsRequest built through its eight-argument constructor, in either a short or a
 * long form.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCouponsRequest;

import java.io.Serializable;

public class GetCouponsRequestMo  implements Serializable{
    private GetCouponsRequest getCouponsRequest;

    /**
     * The short form puts couponType in the constructor's second position and nulls the rest. The
     * long form passes null there and couponType third, so the two forms fill different slots.
     */
    public GetCouponsRequestMo(String cinemaLinkId,String couponType){
        getCouponsRequest = new GetCouponsRequest(cinemaLinkId,couponType,null,null,null,null,null,null);
    }

    public GetCouponsRequestMo(String cinemaLinkId, String couponType, String couponCode, String lockOrderId, String scheduleId, String scheduleKey, String ticketPrice){
        getCouponsRequest = new GetCouponsRequest(cinemaLinkId,null,couponType,couponCode,lockOrderId,scheduleId,scheduleKey,ticketPrice);
    }

    public GetCouponsRequest getCouponsRequest() {
        return getCouponsRequest;
    }

}
