/*
 * Runs one online coupon lookup against the scan presenter, following the coupon flow. onStart
 * shows the status text and sets scanning, onSuccess clears it and hands an OnlineCouponVo to
 * showScanResult, and onFail clears it and sets an error.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * Same flow as CouponCallback2 but for the scan presenter's online coupon lists.
 */
class OnlineCouponCallback extends DefaultResultCallback<OnlineCouponMo> {
    final CouponScanPresenter presenter;

    OnlineCouponCallback(CouponScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.statusText.set(TicketApplication.getResString(R.string.get_coupon));
        presenter.scanning.set(true);
    }

    @Override
    public void onSuccess(OnlineCouponMo onlinecoupon) {
        presenter.scanning.set(false);
        OnlineCouponVo couponVo = new OnlineCouponVo(onlinecoupon);
        // Uses addedOnlineCoupons, allOnlineCoupons and onlineCouponRequest, so scanned online
        // coupons are tracked apart from regular coupons.
        presenter.showScanResult(presenter.addedOnlineCoupons, presenter.allOnlineCoupons, couponVo, presenter.onlineCouponRequest, couponVo.getCouponCode(), couponVo.canUse());
    }

    @Override
    public void onFail(int requestType, int type, String message) {
        presenter.scanning.set(false);
        // A null message falls back to get_online_coupon_fail rather than the regular coupon
        // failure text.
        presenter.errorMessage.set(message == null ? TicketApplication.getResString(R.string.get_online_coupon_fail) : message);
    }
}
