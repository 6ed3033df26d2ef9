/*
 * Weex module for a member card's coupon list. init takes the card from the launching intent, and
 * loadCoupons requests its coupons from OrderService. CardCouponCallback stores the result in
 * coupons and calls notifyCouponsLoaded, which fires a couponsLoaded global event to the script.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.app.presenter.intent.PageIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardCouponListModule extends WXModule {

    MemberCardVo card;

    List<CouponMo> coupons;

    int requestTag = hashCode();

    OrderService service
         = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());

    /**
     * Needs card set by init first. The request is keyed by the card's cinema link id and number
     * and tagged with requestTag.
     */
    void loadCoupons() {
        GetCouponsRequestMo mo = new GetCouponsRequestMo(card.getCardCinemaLinkId(), card.getCardNumber());
        service.getCoupons(requestTag, mo, new CardCouponCallback(this));
    }

    /**
     * The coupons key is added only for a non-null, non-empty list. failed is always present and
     * carries the flag the callback passed: false after a non-empty load, true otherwise.
     */
    void notifyCouponsLoaded(boolean ok) {
        Map<String, Object> map = new HashMap<>();
        if(coupons!=null && coupons.size()>0) {
            map.put("coupons", coupons);
        }
        map.put("failed", ok);
        mWXSDKInstance.fireGlobalEventCallback("couponsLoaded", map);
    }

    @JSMethod
    public void init() {
        card = (MemberCardVo) PageIntentBuilder.fromIntent(((Activity)mWXSDKInstance.getContext()).getIntent()).extraSerializableObject;
        loadCoupons();
    }
}
