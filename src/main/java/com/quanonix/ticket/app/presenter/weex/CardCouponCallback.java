/*
 * Handles the coupon request that CardCouponListModule starts. It shows a blocking loading dialog
 * on start, dismisses it on any result, and reports back through the module's notifyCouponsLoaded
 * with the failed flag.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;

import java.util.List;

class CardCouponCallback extends DefaultResultCallback<List<CouponMo>> {

    final CardCouponListModule module;

    CardCouponCallback(CardCouponListModule module) {
        this.module = module;
    }


    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading((Activity) module.mWXSDKInstance.getContext(), "", false);
    }

    @Override
    public void onSuccess(List<CouponMo> couponMos) {
        CommonDialogs.getInstance().dismissLoading();
        // The coupons are stored and annotated only when isEmpty3 returns false. Otherwise the
        // module's earlier list is kept and the failed flag is true.
        if(!AppUtils.getInstance().isEmpty3(couponMos)) {
            module.coupons = couponMos;
            for (CouponMo mo : module.coupons) {
                // Status maps to flags: BLANK_OUT sets expired, REDEEMED sets used, and any other
                // status leaves both false.
                mo.displayValidDate = DateUtils.formatDate(mo.expireTime);
                mo.expired = "BLANK_OUT".equals(mo.status);
                mo.used = "REDEEMED".equals(mo.status);
            }
            module.notifyCouponsLoaded(false);
        }
        else
        {
            module.notifyCouponsLoaded(true);
        }
    }

    @Override
    public void onFail(int resultCode, int requestCode, String errorMessage) {
        CommonDialogs.getInstance().dismissLoading();
        // The toast gets the server message, with get_coupons_fail as the resource alternative.
        module.notifyCouponsLoaded(true);
        AppUtils.getInstance().showToastOrResource(TicketApplication.getInstance(), errorMessage, R.string.get_coupons_fail);
    }
}
