package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * Loads one coupon and binds it into the coupon slots; it uses string resource ids 106 and 107 and
 * action id 108.
 */
class CouponCallback2 extends DefaultResultCallback<CouponMo> {
    final CouponPresenter presenter;

    CouponCallback2(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.loadingText.set(presenter.stringResources.get(106));
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(CouponMo couponMo) {
        presenter.loading.set(false);
        CouponVo couponVo = new CouponVo(couponMo);
        //绑定结果
        presenter.bindCoupon(presenter.couponTitle, presenter.couponSubtitle, presenter.couponIcon, couponVo, presenter.couponAction, 108);
    }

    @Override
    public void onFail(int requestType, int type, String message) {
        presenter.loading.set(false);
        // A null server message falls back to the generic failure string.
        presenter.errorMessage.set(message == null ? presenter.stringResources.get(107) : message);
    }
}
