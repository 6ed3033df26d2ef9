/*
 * Drives CouponScanPresenter's observable scan state while a coupon is fetched. Scanning is marked
 * as running on start. A fetched coupon is wrapped in a CouponVo and handed to showScanResult
 * together with the presenter's coupon lists, its request, the coupon code and whether the coupon
 * can be used. A failure stops scanning and sets an error message.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class CouponCallback extends DefaultResultCallback<CouponMo> {
    final CouponScanPresenter presenter;

    CouponCallback(CouponScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // Clearing both fields first drops any text left from a previous scan before the loading
        // text is set.
        presenter.statusText.set(null);
        presenter.errorMessage.set(null);
        presenter.statusText.set(TicketApplication.getResString(R.string.get_coupon));
        presenter.scanning.set(true);
    }

    @Override
    public void onSuccess(CouponMo couponMo) {
        super.onSuccess(couponMo);
        CouponVo scannedCoupon = new CouponVo(couponMo);
        presenter.showScanResult(presenter.addedCoupons, presenter.allCouponList, scannedCoupon, presenter.couponRequest, scannedCoupon.getCouponCode(), scannedCoupon.canUse());
    }

    @Override
    public void onFail(int serviceCode, int status, String desc) {
        super.onFail(serviceCode, status, desc);
        presenter.scanning.set(false);
        // A non-empty server description is shown as it is; otherwise the generic coupon failure
        // text is used.
        if (!AppUtils.getInstance().isEmpty3(desc)) {
            presenter.errorMessage.set(desc);
        } else {
            presenter.errorMessage.set(TicketApplication.getResString(R.string.get_coupon_fail));
        }
        presenter.dialog.onClickLeft();
    }
}
