/*
 * Abstract contract for orders: listing and filtering orders, reading payment info, checking
 * privileges and coupons, creating goods, ticket and card-level orders with payment, cancelling,
 * refunding and looking up single orders. Every call except reset is asynchronous. submitOrder and
 * payOrder report through a SimpleResultCallback typed with an OrderResultMo and a list of
 * MemberCardMo, so they can hand back member cards as well as the order result. The other calls
 * use a plain ResultCallback. The calls that start payment (pay, submitOrder and payOrder) take an
 * Android Activity.
 */
package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankService;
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
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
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
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.SimpleResultCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderService extends ShawshankService {

    public abstract void getOrderList(int taskId, ResultCallback<OrderListMo> callBack);

    /**
     * Identifies the order by an int, while getOrderPayInfo uses a request object and getOrder a
     * String id.
     */
    public abstract void getPayInfo(int taskId, int orderId, ResultCallback<PayInfoMo> callBack);

    public abstract void pay(Activity activity, int taskId, CreateAccountLevelOrderMo createLevelOrderRequest, ResultCallback<BasePayMo> callBack);

    /**
     * Mind the argument order: taskId comes before the Activity here and in payOrder, while pay
     * puts the Activity first.
     */
    public abstract void submitOrder(int taskId, Activity activity, CreateGoodsOrderMo createGoodsOrderRequest, String cinemaCode, SimpleResultCallback<OrderResultMo, List<MemberCardMo>> callBack);

    public abstract void payOrder(int taskId, Activity activity, CreateTicketOrderRequestMo request, String cinemaCode, SimpleResultCallback<OrderResultMo, List<MemberCardMo>> callBack);

    public abstract void reset();

    public abstract void checkPrivilege(int taskId, CheckPrivilegeRequest checkPrivilegeRequest, ResultCallback<List<PrivilegeMo>> callBack);

    public abstract void getAvailableOnlineCoupons(int taskId, GetAvailableOnlineCouponsRequestMo request, ResultCallback<List<OnlineCouponMo>> callBack);

    public abstract void getCoupon(int taskId, GetCouponRequestMo request, ResultCallback<CouponMo> callBack);

    public abstract void getCoupons(int taskId, GetCouponsRequestMo request, ResultCallback<List<CouponMo>> callBack);

    public abstract void getOrderPayInfo(int taskId, GetPayInfoRequestMo request, ResultCallback<PayInfoMo> callBack);

    public abstract void cancelOrder(int taskId, CancelOrderMo request, ResultCallback<BaseMo> callBack);

    /**
     * This is the only call in the class that declares IllegalArgumentException. It is unchecked,
     * so callers are not forced to handle it.
     */
    public abstract void getOrderBeginInfo(int taskId, OrderAboutBeginRequestMo request, ResultCallback<OrderAboutBeginMo> callBack) throws IllegalArgumentException;

    public abstract void operateOrder(int taskId, RefundOrderRequestMo request, ResultCallback<BaseMo> callBack);

    public abstract void getCardLevelOrderDetail(int taskId, String orderId, ResultCallback<CardLevelOrderDetailMo> callBack);

    public abstract void getOrder(int taskId, String cinemaLinkId, String orderId, ResultCallback<OrderMo> callBack);

    /**
     * Coupon ids arrive as an ArrayList of strings, scoped to one cinema link id.
     */
    public abstract void getCouponsByIds(int taskId, String cinemaLinkId, ArrayList<String> couponStrings, ResultCallback<List<CouponMo>> callBack);

    /**
     * Same result type as getOrderList, with isIgnorePPHOrder selecting whether PPH orders are
     * left out.
     */
    public abstract void getOrderListFiltered(int taskId, boolean isIgnorePPHOrder, ResultCallback<OrderListMo> callBack);

    public abstract void getCardLevelGoods(int taskId, ResultCallback<CardLevelGoodsMo> callBack);

    public abstract void getLevelOrders(int taskId, LevelOrdersRequest request, ResultCallback<OrderListMo> callback);

}
