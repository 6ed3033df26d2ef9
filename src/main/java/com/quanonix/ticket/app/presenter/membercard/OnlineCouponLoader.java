/*
 * Result callback that loads online coupons for CouponSelectPresenter and reflects each stage in
 * the owner's observable flags. ready is true only while a request is in flight.
 * needLoadOnlineCoupon ends false after success and true after failure.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponListVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

class OnlineCouponLoader extends DefaultResultCallback<List<OnlineCouponMo>> {
    final CouponSelectPresenter owner;

    OnlineCouponLoader(CouponSelectPresenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStart() {
        owner.totalPriceClick.get().setEmptyViewVisible(false);
        owner.onlineCouponUnavailable.set(false);
        owner.ready.set(true);
    }

    /**
     * An empty result marks online coupons unavailable. Otherwise the coupons are mapped against
     * the first privilege of the pay info and its goods, which expects at least one privilege.
     * When that mapping yields nothing, the owner's loading flag is set instead of loading a list.
     */
    @Override
    public void onSuccess(List<OnlineCouponMo> data) {
        owner.ready.set(false);
        if (!AppUtils.getInstance().isEmpty3(data)) {
            owner.onlineCouponUnavailable.set(false);
            owner.totalPriceClick.get().setEmptyViewVisible(false);
            List<OnlineCouponVo> vos = new OnlineCouponListVo((PrivilegeVo) owner.payInfo.get().getPrivileges().get(0), data, ((PrivilegeVo) owner.payInfo.get().getPrivileges().get(0)).getGoodsInfos()).getCoupons();
            if (!AppUtils.getInstance().isEmpty3(vos)) {
                owner.loadOnlineCoupons(vos);
            } else {
                owner.loading.set(true);
            }
        } else {
            owner.onlineCouponUnavailable.set(true);
        }
        owner.needLoadOnlineCoupon = false;
    }

    @Override
    public void onFail(int errorCode, int subCode, String errorMsg) {
        // The error message becomes the empty text, or activity tag 110 when the message is null.
        // The empty view is then shown with that message.
        owner.ready.set(false);
        owner.emptyText.set(errorMsg == null ? (String) owner.activityTags.get(110) : errorMsg);
        owner.totalPriceClick.get().setMessage(errorMsg);
        owner.totalPriceClick.get().setEmptyViewVisible(true);
        owner.needLoadOnlineCoupon = true;
        owner.onlineCouponUnavailable.set(false);
    }
}
