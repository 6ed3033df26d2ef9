/*
 * Builds the request for the order-confirmation page. It copies the cinema, schedule, seat and
 * goods parameters into the request unchanged.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetPayInfoRequest;

/**
 * <p>
 * 确认下单-页面信息请求
 * </p>
 */

public class GetPayInfoRequestMo {
    private GetPayInfoRequest request = new GetPayInfoRequest();

    public GetPayInfoRequestMo(String cinemaLinkId, String scheduleId, String scheduleKey, String seatIds, String goodsParamsJson) {
        request.cinemaLinkId = cinemaLinkId;
        request.scheduleId = scheduleId;
        request.scheduleKey = scheduleKey;
        // Seat ids arrive as one string here, while the order request takes them as an array.
        request.seatIds = seatIds;
        request.goodsParamsJson = goodsParamsJson;
    }

    public GetPayInfoRequest getRequest(){
        return request;
    }
}
