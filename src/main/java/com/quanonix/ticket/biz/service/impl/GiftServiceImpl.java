/*
 * Sends gift list, gift detail, gift order creation and gift order requests through the inherited
 * request helper, keyed by city id. Each method wraps either the caller's request or, for the
 * order list, a new GiftOrdersRequest, together with the matching response class and a fixed
 * integer. The listener receives the parsed reply asynchronously.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.biz.request.CreateGiftOrderRequest;
import com.quanonix.ticket.biz.request.GetGiftListRequest;
import com.quanonix.ticket.biz.request.GiftDetailRequest;
import com.quanonix.ticket.biz.request.GiftOrderDetailRequest;
import com.quanonix.ticket.biz.request.GiftOrdersRequest;
import com.quanonix.ticket.biz.response.CreateGiftOrderResponse;
import com.quanonix.ticket.biz.response.GetGiftListResponse;
import com.quanonix.ticket.biz.response.GiftDetailResponse;
import com.quanonix.ticket.biz.response.GiftOrderDetailResponse;
import com.quanonix.ticket.biz.response.GiftOrdersResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

public class GiftServiceImpl extends com.quanonix.ticket.biz.service.GiftService {
    /**
     * Creates a gift order from the caller's request; the reply, parsed as
     * CreateGiftOrderResponse, arrives as a GiftOrderStatusMo rather than the order itself.
     */
    @Override
    public void createGiftOrder(int cityId, CreateGiftOrderRequest giftOrderRequest, final ResultCallback<GiftOrderStatusMo> listener) {
        request(cityId, new ShawshankRequestWrapper<>(
                giftOrderRequest, CreateGiftOrderResponse.class, true, 1102, listener));
    }

    /**
     * Paging or filtering, if any, lives in the caller's GetGiftListRequest; it is sent unchanged.
     */
    @Override
    public void getGiftList(int cityId, GetGiftListRequest giftListRequest, final ResultCallback<GiftListMo> listener) {
        request(cityId, new ShawshankRequestWrapper<>(giftListRequest,
                GetGiftListResponse.class, true, 1100, listener));
    }

    @Override
    public void getGiftDetail(int cityId, GiftDetailRequest giftDetailRequest, final ResultCallback<GiftMo> listener) {
        request(cityId, new ShawshankRequestWrapper<>(giftDetailRequest, GiftDetailResponse.class,
                true, 1101, listener));
    }

    /**
     * Needs no input besides the city, since the request is created empty here.
     */
    @Override
    public void getGiftOrders(int cityId, ResultCallback<GiftOrdersMo> listener) {
        request(cityId, new ShawshankRequestWrapper<>(new GiftOrdersRequest(),
                GiftOrdersResponse.class, true, 1103, listener));
    }

    /**
     * Fetches one gift order using the caller's detail request, parsed as GiftOrderDetailResponse
     * into a GiftOrderMo.
     */
    @Override
    public void getGiftOrderDetail(int cityId, GiftOrderDetailRequest giftOrderDetailRequest, ResultCallback<GiftOrderMo> listener) {
        request(cityId, new ShawshankRequestWrapper<>(
                giftOrderDetailRequest, GiftOrderDetailResponse.class, true, 1104, listener));
    }
}
