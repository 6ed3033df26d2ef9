/*
 * Parameters for finding coupons that apply to given goods at a cinema, a call that requires
 * login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

import java.util.ArrayList;

public class GetGoodsCouponsRequest  extends BaseRequest {
    public String cinemaLinkId;
    public ArrayList<String> goodsIds;

    public String API_NAME = "ykse.coupon.getGoodsCoupons";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    /**
     * Stores the passed list itself, not a copy, so later changes the caller makes to it show in
     * this request.
     */
    public GetGoodsCouponsRequest(String cinemaLinkId, ArrayList<String> goodsIds) {
        this.cinemaLinkId = cinemaLinkId;
        this.goodsIds = goodsIds;
    }
}
