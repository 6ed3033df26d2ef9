/*
 * Handles the reply to an online coupon query for CouponListPresenter. A returned coupon is
 * wrapped as an OnlineCouponVo and passed to addCoupon, which keeps it only if it matches
 * onlineCouponRequest. onStart and onFail do nothing, so a failed query shows no feedback from
 * here.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class OnlineCouponCallback extends DefaultResultCallback<OnlineCouponMo> {
    final CouponListPresenter presenter;

    OnlineCouponCallback(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(OnlineCouponMo data) {
        OnlineCouponVo item = new OnlineCouponVo(data);
        this.presenter.addCoupon(this.presenter.addedOnlineCoupons, this.presenter.allOnlineCoupons, item, this.presenter.onlineCouponRequest, data.couponCode, true);
    }

    @Override
    public void onFail(int failureCode, int code, String errorMsg) {
    }
}
