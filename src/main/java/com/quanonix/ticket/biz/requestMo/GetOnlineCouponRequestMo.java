/*
 * Serializable holder with a five-argument constructor taking cinema, lock order, schedule and
 * coupon identifiers; it declares no fields.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

public class GetOnlineCouponRequestMo implements Serializable {
    public GetOnlineCouponRequestMo(String cinemaLinkId,
                                    String lockOrderId, String scheduleId,
                                    String scheduleKey,String couponCode){

    }

}
