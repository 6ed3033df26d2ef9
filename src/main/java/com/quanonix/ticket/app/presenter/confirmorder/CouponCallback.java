/*
 * Receives the result of a coupon request started by CouponListPresenter2 and pushes it to that
 * presenter's view. Each callback first checks that the view is still attached, so a response
 * arriving after detach changes nothing on screen. On success the converted coupon list is also
 * stored back on the presenter.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

class CouponCallback extends DefaultResultCallback<List<CouponMo>> {
    final CouponListPresenter2 couponPresenter;

    CouponCallback(CouponListPresenter2 couponPresenter) {
        super();
        this.couponPresenter = couponPresenter;
    }

    @Override
    public void onStart() {
        // Passes the forceRefresh flag, which loadCoupons sets just before sending the request, so
        // the view can choose how to show loading.
        if (this.couponPresenter.isViewAttached()) {
            ((ACouponListVInterface) this.couponPresenter.getView()).showLoading(this.couponPresenter.forceRefresh);
        }

    }

    @Override
    public void onSuccess(List<CouponMo> couponMos) {
        if (this.couponPresenter.isViewAttached()) {
            CouponsVo couponsVo;
            // A list that AppUtils reports as empty shows the empty state and leaves the
            // presenter's coupons unchanged.
            if (!AppUtils.getInstance().isEmpty(couponMos)) {
                couponsVo = new CouponsVo(couponMos);
                this.couponPresenter.coupons = couponsVo.getCouponVos();
                ((ACouponListVInterface) this.couponPresenter.getView()).refreshAdapter(this.couponPresenter.coupons);
            } else {
                ((ACouponListVInterface) this.couponPresenter.getView()).emptyCoupon();
            }
        }

    }

    @Override
    public void onFail(int code, int subCode, String message) {
        if (this.couponPresenter.isViewAttached()) {
            ((ACouponListVInterface) this.couponPresenter.getView()).loadCouponFail(message);
        }

    }
}
