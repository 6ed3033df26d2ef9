/*
 * Drives the coupon scan presenter through one coupon lookup. onStart sets a status text and
 * raises the scanning flag. onSuccess lowers it and wraps the result in a CouponVo for
 * showScanResult. onFail lowers it and publishes an error. Every step writes straight into the
 * presenter's observable fields.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * Loads one scanned coupon and hands it to the scan presenter (the same lookup as CouponCallback).
 */
class CouponCallback2 extends DefaultResultCallback<CouponMo> {
    final CouponScanPresenter presenter;

    CouponCallback2(CouponScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.statusText.set(TicketApplication.getResString(R.string.get_coupon));
        presenter.scanning.set(true);
    }

    @Override
    public void onSuccess(CouponMo couponMo) {
        presenter.scanning.set(false);
        CouponVo couponVo = new CouponVo(couponMo);
        //绑定结果
        presenter.showScanResult(presenter.addedCoupons, presenter.allCouponList, couponVo, presenter.couponRequest, couponVo.getCouponCode(), couponVo.canUse());
    }

    @Override
    public void onFail(int requestType, int type, String message) {
        presenter.scanning.set(false);
        presenter.errorMessage.set(message == null ? TicketApplication.getResString(R.string.get_coupon_fail) : message);
    }
}
