/*
 * Turns each OrderService call into an inherited request(taskId, wrapper). Each wrapper pairs the
 * outgoing request with the response class to parse, a true flag and an integer unique to the
 * call, running from 400 to 418. The RequestMo arguments are first turned into requests with
 * getRequest, or getCouponsRequest for getCoupons, while plain request objects are sent as they
 * are. Most calls hand the caller's callback straight to the wrapper. pay, submitOrder and
 * payOrder instead wrap it in a pay listener that also receives the activity. reset releases the
 * shared PayManager.
 */
package com.quanonix.ticket.biz.rpc;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.request.CheckPrivilegeRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelOrderDetailRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelPayInfoRequest;
import com.quanonix.ticket.biz.request.GetChannelAccountLevelsRequest;
import com.quanonix.ticket.biz.request.GetGoodsCouponsRequest;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.request.OrderDetailRequest;
import com.quanonix.ticket.biz.request.PaidOrdersRequest;
import com.quanonix.ticket.biz.request.UnpaidOrdersRequest;
import com.quanonix.ticket.biz.requestMo.CancelOrderMo;
import com.quanonix.ticket.biz.requestMo.CreateAccountLevelOrderMo;
import com.quanonix.ticket.biz.requestMo.CreateGoodsOrderMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderAboutBeginRequestMo;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.biz.response.CancelOrderResponse;
import com.quanonix.ticket.biz.response.CheckPrivilegeResponse;
import com.quanonix.ticket.biz.response.CreateGoodsOrderResponse;
import com.quanonix.ticket.biz.response.CreateLevelGoodsOrderResponse;
import com.quanonix.ticket.biz.response.CreateTicketOrderResponse;
import com.quanonix.ticket.biz.response.GetAvailableCouponsResponse;
import com.quanonix.ticket.biz.response.GetCouponResponse;
import com.quanonix.ticket.biz.response.GetCouponsResponse;
import com.quanonix.ticket.biz.response.GetLevelGoodsResponse;
import com.quanonix.ticket.biz.response.GetLevelOrderDetailResponse;
import com.quanonix.ticket.biz.response.GetPayInfoResponse;
import com.quanonix.ticket.biz.response.OrderAboutBeginResponse;
import com.quanonix.ticket.biz.response.OrderDetailResponse;
import com.quanonix.ticket.biz.response.PaidOrdersResponse;
import com.quanonix.ticket.biz.response.RefundOrderResponse;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.PayResponseListener;
import com.quanonix.ticket.common.shawshank.PayResultListener;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;
import com.quanonix.ticket.common.shawshank.SimpleResultCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Order, coupon and payment calls; each goes through request(taskId, ...) with a fixed integer per
 * call. The calls that create an order pay it with the pay tool the reply names.
 */
public class OrderServiceConfig extends OrderService {

    /** Failure extra of an order call: the member cards, to refresh their pass state. */
    private static final Type MEMBER_CARDS = new TypeToken<List<MemberCardMo>>() {
    }.getType();

    @Override
    public void getOrderList(int taskId, ResultCallback<OrderListMo> callBack) {
        // Sends an UnpaidOrdersRequest but parses the reply with PaidOrdersResponse, the same
        // class that getOrderListFiltered and getLevelOrders use to deliver an OrderListMo.
        request(taskId, new ShawshankRequestWrapper<>(new UnpaidOrdersRequest(), PaidOrdersResponse.class, true, 400, callBack));
    }

    @Override
    public void getPayInfo(int taskId, int levelGoodsId, ResultCallback<PayInfoMo> callBack) {
        // The request is filled field by field; only levelGoodsId is set before sending.
        GetAccountLevelPayInfoRequest request = new GetAccountLevelPayInfoRequest();
        request.levelGoodsId = levelGoodsId;
        request(taskId, new ShawshankRequestWrapper<>(request, GetPayInfoResponse.class, true, 401, callBack));
    }

    @Override
    public void pay(Activity activity, int taskId, CreateAccountLevelOrderMo createLevelOrderRequest, ResultCallback<BasePayMo> callBack) {
        // The raw wrapper type lets a PayResultListener stand in for the callback; that listener
        // gets callBack and the activity, and its two null arguments are passed as given.
        request(taskId, new ShawshankRequestWrapper(createLevelOrderRequest.getRequest(), CreateLevelGoodsOrderResponse.class, true, 402,
                new PayResultListener<CreateLevelGoodsOrderResponse, BasePayMo>(callBack, activity, null, null)));
    }

    @Override
    public void submitOrder(int taskId, Activity activity, CreateGoodsOrderMo createGoodsOrderRequest, String reserveId, SimpleResultCallback<OrderResultMo, List<MemberCardMo>> callBack) {
        // The PayResponseListener receives MEMBER_CARDS as the failure extra's type, plus the
        // member-card pay request and pay info from the same CreateGoodsOrderMo and the reserve
        // id, so the reply can move on to payment.
        request(taskId, new ShawshankRequestWrapper(createGoodsOrderRequest.getRequest(), CreateGoodsOrderResponse.class, true, 403,
                new PayResponseListener<CreateGoodsOrderResponse, OrderResultMo, List<MemberCardMo>>(callBack, MEMBER_CARDS, activity,
                        createGoodsOrderRequest.getMemberCardPayRequest(), reserveId, createGoodsOrderRequest.getPayInfo())));
    }

    @Override
    public void payOrder(int taskId, Activity activity, CreateTicketOrderRequestMo request, String reserveId, SimpleResultCallback<OrderResultMo, List<MemberCardMo>> callBack) {
        // The same path as submitOrder, but for a ticket order; the last argument comes from
        // getPayResult rather than getPayInfo.
        request(taskId, new ShawshankRequestWrapper(request.getRequest(), CreateTicketOrderResponse.class, true, 404,
                new PayResponseListener<CreateTicketOrderResponse, OrderResultMo, List<MemberCardMo>>(callBack, MEMBER_CARDS, activity,
                        request.getMemberCardPayRequest(), reserveId, request.getPayResult())));
    }

    /**
     * Drops the pay tools' pending state (WeChat and CTBC lists, the card dialog).
     */
    @Override
    public void reset() {
        // PayManager is a singleton, so this release affects every user of the pay tools, not just
        // this service.
        PayManager.getInstance().release();
    }

    @Override
    public void checkPrivilege(int taskId, CheckPrivilegeRequest checkPrivilegeRequest, ResultCallback<List<PrivilegeMo>> callBack) {
        // The request arrives already built and is sent without conversion.
        request(taskId, new ShawshankRequestWrapper<>(checkPrivilegeRequest, CheckPrivilegeResponse.class, true, 405, callBack));
    }

    @Override
    public void getAvailableOnlineCoupons(int taskId, GetAvailableOnlineCouponsRequestMo request, ResultCallback<List<OnlineCouponMo>> callBack) {
        // The reply is parsed as GetAvailableCouponsResponse, and the callback receives a list of
        // OnlineCouponMo.
        request(taskId, new ShawshankRequestWrapper<>(request.getRequest(), GetAvailableCouponsResponse.class, true, 406, callBack));
    }

    @Override
    public void getCoupon(int taskId, GetCouponRequestMo request, ResultCallback<CouponMo> callBack) {
        // A single coupon: GetCouponResponse, delivered as a CouponMo.
        request(taskId, new ShawshankRequestWrapper<>(request.getRequest(), GetCouponResponse.class, true, 407, callBack));
    }

    @Override
    public void getCoupons(int taskId, GetCouponsRequestMo request, ResultCallback<List<CouponMo>> callBack) {
        // This is the one call that converts its RequestMo with getCouponsRequest instead of
        // getRequest.
        request(taskId, new ShawshankRequestWrapper<>(request.getCouponsRequest(), GetCouponsResponse.class, true, 408, callBack));
    }

    @Override
    public void getOrderPayInfo(int taskId, GetPayInfoRequestMo request, ResultCallback<PayInfoMo> callBack) {
        // Uses the same response class as getPayInfo (401) but builds its request from a
        // GetPayInfoRequestMo instead of a level goods id.
        request(taskId, new ShawshankRequestWrapper<>(request.getRequest(), GetPayInfoResponse.class, true, 409, callBack));
    }

    @Override
    public void cancelOrder(int taskId, CancelOrderMo request, ResultCallback<BaseMo> callBack) {
        // Cancelling returns only a BaseMo, as refunding does in operateOrder.
        request(taskId, new ShawshankRequestWrapper<>(request.getRequest(), CancelOrderResponse.class, true, 410, callBack));
    }

    @Override
    public void getOrderBeginInfo(int taskId, OrderAboutBeginRequestMo request, ResultCallback<OrderAboutBeginMo> callBack) throws IllegalArgumentException {
        // The throws clause is declared, but nothing in this body throws IllegalArgumentException
        // directly.
        request(taskId, new ShawshankRequestWrapper<>(request.getRequest(), OrderAboutBeginResponse.class, true, 411, callBack));
    }

    @Override
    public void operateOrder(int taskId, RefundOrderRequestMo request, ResultCallback<BaseMo> callBack) {
        // The RefundOrderRequestMo is converted with getRequest; the reply is a
        // RefundOrderResponse delivered as a BaseMo.
        request(taskId, new ShawshankRequestWrapper<>(request.getRequest(), RefundOrderResponse.class, true, 412, callBack));
    }

    @Override
    public void getCardLevelOrderDetail(int taskId, String orderId, ResultCallback<CardLevelOrderDetailMo> callBack) {
        GetAccountLevelOrderDetailRequest request = new GetAccountLevelOrderDetailRequest();
        request.orderId = orderId;
        // Only orderId is set on the detail request before it is sent as call 413.
        request(taskId, new ShawshankRequestWrapper<>(request, GetLevelOrderDetailResponse.class, true, 413, callBack));
    }

    /**
     * Callers pass the order id, then its type (OrderCodePresenter).
     */
    @Override
    public void getOrder(int taskId, String orderId, String orderType, ResultCallback<OrderMo> callBack) {
        OrderDetailRequest request = new OrderDetailRequest();
        request.orderId = orderId;
        request.orderType = orderType;
        // Both fields are set before sending; the reply is parsed as OrderDetailResponse into an
        // OrderMo.
        request(taskId, new ShawshankRequestWrapper<>(request, OrderDetailResponse.class, true, 414, callBack));
    }

    /**
     * The coupons usable on the given goods of one cinema.
     */
    @Override
    public void getCouponsByIds(int taskId, String cinemaLinkId, ArrayList<String> goodsIds, ResultCallback<List<CouponMo>> callBack) {
        // The cinema id and goods ids go into the GetGoodsCouponsRequest constructor, and the
        // reply reuses GetCouponsResponse, the class getCoupons (408) also uses.
        request(taskId, new ShawshankRequestWrapper<>(new GetGoodsCouponsRequest(cinemaLinkId, goodsIds), GetCouponsResponse.class, true, 415, callBack));
    }

    @Override
    public void getOrderListFiltered(int taskId, boolean isIgnorePPHOrder, ResultCallback<OrderListMo> callBack) {
        // Sends a PaidOrdersRequest, the counterpart of the UnpaidOrdersRequest sent by
        // getOrderList, and parses the reply with the same PaidOrdersResponse.
        request(taskId, new ShawshankRequestWrapper<>(new PaidOrdersRequest(), PaidOrdersResponse.class, true, 416, callBack));
    }

    @Override
    public void getCardLevelGoods(int taskId, ResultCallback<CardLevelGoodsMo> callBack) {
        // The request takes no parameters; the reply is parsed as GetLevelGoodsResponse into a
        // CardLevelGoodsMo.
        request(taskId, new ShawshankRequestWrapper<>(new GetChannelAccountLevelsRequest(), GetLevelGoodsResponse.class, true, 417, callBack));
    }

    @Override
    public void getLevelOrders(int taskId, LevelOrdersRequest request, ResultCallback<OrderListMo> callback) {
        // The caller's LevelOrdersRequest is sent unchanged, and its reply is read as
        // PaidOrdersResponse, like the other two order-list calls.
        request(taskId, new ShawshankRequestWrapper<>(request, PaidOrdersResponse.class, true, 418, callback));
    }
}
