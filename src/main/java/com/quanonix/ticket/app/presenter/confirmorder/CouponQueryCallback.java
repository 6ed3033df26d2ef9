/*
 * Handles the reply to one ordinary coupon-code query. A returned coupon is wrapped as a CouponVo
 * and offered to the presenter's addCoupon, which keeps it only if it matches the current
 * couponRequest. A failure shows a toast.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class CouponQueryCallback extends DefaultResultCallback<CouponMo> {
    final CouponListPresenter presenter;

    CouponQueryCallback(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(CouponMo data) {
        // The base class handling runs first, before the presenter's lists are touched; onFail
        // does the same.
        super.onSuccess(data);
        CouponVo item = new CouponVo(data);
        // The coupon is read from the presenter's fields at reply time, so it goes to whatever
        // lists the presenter holds at that moment.
        this.presenter.addCoupon(this.presenter.addedCoupons, this.presenter.allCouponCodes, item, this.presenter.couponRequest, item.getCouponCode(), item.canUse());
    }

    @Override
    public void onFail(int failureCode, int code, String errorMsg) {
        super.onFail(failureCode, code, errorMsg);
        // The server's refusal (an unknown, used or expired code) is told, else the generic text.
        AppUtils.getInstance().showToastOrResource(TicketBaseApplication.getInstance(), errorMsg, R.string.get_coupon_fail);
    }
}
