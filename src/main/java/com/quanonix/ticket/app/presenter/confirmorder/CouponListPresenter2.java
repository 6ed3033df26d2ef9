/*
 * Presenter that lists the coupons of one member card. init obtains the order service and builds a
 * CouponCallback before handing over to the base class, whose onInit resolves the card from saved
 * state or the launching intent and starts the first load. Each request is tagged with this
 * presenter's hash code so detachView can cancel it. Results flow back through CouponCallback,
 * which reads forceRefresh and writes coupons.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.pages.CouponListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

import java.util.List;

/**
 * Coupon list for a single member card; loading is triggered through loadCoupons rather than
 * onReload.
 */
public class CouponListPresenter2 extends CouponListPresenter {
    private DefaultResultCallback<List<CouponMo>> couponCallback;
    private OrderService couponService;
    private MemberCardVo memberCard;
    boolean forceRefresh = false;
    List<CouponVo> coupons;
    /**
     * Tag shared by getCoupons and cancel; both must use the same value for detachView to stop a
     * running request.
     */
    private int requestTag = this.hashCode();

    @Override
    public void init(ACouponListVInterface vInterface, Bundle savedInstanceState, Intent intent) {
        // The service and callback must exist before super.init, which calls onInit and from there
        // loadCoupons.
        this.couponService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());
        this.initCallback();
        super.init(vInterface, savedInstanceState, intent);
    }

    private void initCallback() {
        this.couponCallback = new CouponCallback(this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState, Intent intent) {
        // Saved state wins over the intent, and a card the presenter already holds is kept rather
        // than replaced from the bundle.
        if (savedInstanceState != null) {
            if (this.memberCard == null) {
                this.memberCard = (MemberCardVo) savedInstanceState.get("memberCard");
            }
        } else if (intent != null) {
            this.memberCard = (MemberCardVo) intent.getSerializableExtra("memberCard");
        }

        this.loadCoupons(false);
    }

    @Override
    public Bundle prepareState(Bundle outState) {
        // The member card is saved so that a restore can load its coupons again.
        outState.putSerializable("memberCard", this.memberCard);
        return outState;
    }

    @Override
    public void loadCoupons(boolean refresh) {
        // Without a card there is nothing to query, so the call does nothing and the view gets no
        // loading or result callback.
        if (this.memberCard != null) {
            this.forceRefresh = refresh;
            GetCouponsRequestMo requestMo = new GetCouponsRequestMo(this.memberCard.getCardCinemaLinkId(), this.memberCard.getCardNumber());
            this.couponService.getCoupons(this.requestTag, requestMo, this.couponCallback);
        }

    }

    @Override
    public void onReload() {
    }

    @Override
    public void detachView(boolean interrupt) {
        // Cancels using the same tag that loadCoupons sent, before the base class detaches the
        // view.
        this.couponService.cancel(this.requestTag);
        super.detachView(interrupt);
    }
}
