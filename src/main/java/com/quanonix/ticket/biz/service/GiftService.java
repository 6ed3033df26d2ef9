/*
 * Abstract contract for gifts and gift orders. The asynchronous fetch and order calls are
 * abstract, and small concrete builders create their request objects. A typical flow lists gifts
 * for a cinema, reads one gift's detail, creates an order for it and then reads that order's
 * detail, with each request built by the matching create method. The builders copy their arguments
 * straight into new request objects and keep no state.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.biz.request.CreateGiftOrderRequest;
import com.quanonix.ticket.biz.request.GetGiftListRequest;
import com.quanonix.ticket.biz.request.GiftDetailRequest;
import com.quanonix.ticket.biz.request.GiftOrderDetailRequest;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class GiftService extends ShawshankService {

    public abstract void createGiftOrder(int taskId, CreateGiftOrderRequest createGiftOrderRequest, ResultCallback<GiftOrderStatusMo> callBack);

    public abstract void getGiftDetail(int taskId, GiftDetailRequest giftDetailRequest, ResultCallback<GiftMo> callBack);

    public abstract void getGiftList(int taskId, GetGiftListRequest getGiftListRequest, ResultCallback<GiftListMo> callBack);

    public abstract void getGiftOrderDetail(int taskId, GiftOrderDetailRequest giftOrderDetailRequest, ResultCallback<GiftOrderMo> callBack);

    public abstract void getGiftOrders(int taskId, ResultCallback<GiftOrdersMo> callBack);


    public GetGiftListRequest createGetGiftListRequest(String cinemaLinkId) {
        GetGiftListRequest request = new GetGiftListRequest();
        request.cinemaLinkId = cinemaLinkId;
        return request;
    }

    public GiftDetailRequest createGiftDetailRequest(String giftID) {
        GiftDetailRequest request = new GiftDetailRequest();
        request.giftId = giftID;
        return request;
    }

    /**
     * Fills all four fields from the arguments without checks, so a null mobile or cinemaLinkId is
     * sent as null.
     */
    public CreateGiftOrderRequest createGiftOrderRequest(String giftID, String giftRev, String cinemaLinkId, String mobile) {
        CreateGiftOrderRequest request = new CreateGiftOrderRequest();
        request.giftId = giftID;
        request.giftRev = giftRev;
        request.cinemaLinkId = cinemaLinkId;
        request.mobile = mobile;
        return request;
    }

    /**
     * The parameter is named orderNo but is stored in the request's orderId field, so the two
     * names carry the same value.
     */
    public GiftOrderDetailRequest createGiftOrderDetailRequest(String orderNo) {
        GiftOrderDetailRequest request = new GiftOrderDetailRequest();
        request.orderId = orderNo;
        return request;
    }
}
