/*
 * Loads the member's online coupons into couponItems and drives the empty or error view through
 * viewState. bindCoupon adds a coupon by its code and, on success, calls refresh so the new coupon
 * appears in a reloaded list. Both requests are tagged with this object's hashCode, and onDestroy
 * cancels by that same tag.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's online coupons (activity_mine_coupons): refresh loads them, an empty or failed load
 * shows the empty view; bindCoupon adds one by its code (a refused code shows the server's message).
 */
public class CouponViewModel extends BaseViewModel {
    public ObservableField<AdapterItems<OnlineCouponVo>> couponItems =
            new ObservableField<>(new AdapterItems<OnlineCouponVo>(new ArrayList<OnlineCouponVo>(), BR.couponVo));
    public ViewStateModel viewState = new ViewStateModel();
    private final AccountService couponService = (AccountService) ShawshankServiceManager
            .getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());

    public CouponViewModel(Activity activity) {
        super(activity);
    }

    public void refresh() {
        // hashCode() tags the request; onDestroy passes the same tag to cancel.
        couponService.getOnlineCoupons(hashCode(), new DefaultResultCallback<List<OnlineCouponMo>>() {
            @Override
            public void onSuccess(List<OnlineCouponMo> result) {
                List<OnlineCouponVo> vos = new ArrayList<>();
                // A null result is handled like an empty list: the items are cleared and the empty
                // text is shown.
                if (result != null) {
                    for (OnlineCouponMo mo : result) {
                        vos.add(new OnlineCouponVo(mo));
                    }
                }
                // setItems replaces the whole list rather than appending, so each refresh shows
                // only the latest answer.
                couponItems.get().setItems(vos);
                // The fourth argument is vos.isEmpty(), so zero coupons pass true and, say, three
                // coupons pass false. onFail always passes true in that place.
                EmptyStateHelper.configure(viewState, TicketApplication.getResString(R.string.empty_coupon),
                        true, vos.isEmpty(), R.mipmap.net_work_error);
            }

            @Override
            public void onFail(int resultCode, int returnCode, String message) {
                // On failure the server message takes the place of the empty_coupon text, and the
                // coupons already in couponItems are left untouched.
                EmptyStateHelper.configure(viewState, message, true, true, R.mipmap.net_work_error);
            }
        });
    }

    public void bindCoupon(String couponCode) {
        BindOnlineCouponRequest request = new BindOnlineCouponRequest();
        request.couponCode = couponCode;
        couponService.bindOnlineCoupon(hashCode(), request, new DefaultResultCallback<BaseMo>() {
            @Override
            public void onSuccess(BaseMo result) {
                // A successful bind reloads the full list from the server rather than inserting
                // the coupon locally.
                refresh();
            }

            @Override
            public void onFail(int resultCode, int returnCode, String message) {
                // A refused code only toasts the server's message; the list is not reloaded.
                AppUtils.getInstance().showToastMessage(activity, message);
            }
        });
    }

    @Override
    public void onDestroy() {
        couponService.cancel(hashCode());
    }
}
