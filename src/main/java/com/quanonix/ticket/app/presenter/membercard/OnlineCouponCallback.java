package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * Same flow as CouponCallback2 but for the online coupon slots. It uses string resources 111 and
 * 110 and action id 115.
 */
class OnlineCouponCallback extends DefaultResultCallback<OnlineCouponMo> {
    final CouponPresenter presenter;

    OnlineCouponCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.loadingText.set(presenter.stringResources.get(111));
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(OnlineCouponMo onlinecoupon) {
        presenter.loading.set(false);
        OnlineCouponVo couponVo = new OnlineCouponVo(onlinecoupon);
        presenter.bindCoupon(presenter.onlineTitle, presenter.onlineSubtitle, presenter.onlineIcon, couponVo, presenter.onlineAction, 115);
    }

    @Override
    public void onFail(int requestType, int type, String message) {
        presenter.loading.set(false);
        // A null message falls back to the stored default text for this request.
        presenter.errorMessage.set(message == null ? presenter.stringResources.get(110) : message);
    }
}
