/*
 * Declares the coupon list view: the presenter hands it CouponVo items to refresh the adapter, or
 * reports a load-failure message or an empty result.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;

import java.util.List;

public interface ACouponListVInterface extends MvpLceView {
    void refreshAdapter(List<CouponVo> couponVos);
    void loadCouponFail(String str);
    void emptyCoupon();
}
