package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's online coupons at the chosen cinema (activity_mine_coupons): refresh loads them,
 * an empty or failed load shows the empty view.
 */
public class CouponViewModel extends BaseViewModel {
    public ObservableField<AdapterItems<OnlineCouponVo>> couponItems =
            new ObservableField<>(new AdapterItems<OnlineCouponVo>(new ArrayList<OnlineCouponVo>(), BR.coupon));
    public ViewStateModel viewState = new ViewStateModel();
    private final OrderService couponService = (OrderService) ShawshankServiceManager
            .getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());

    public CouponViewModel(Activity activity) {
        super(activity);
    }

    public void refresh() {
        CinemaVo cinema = AppPreferences.getCinemaVo();
        GetAvailableOnlineCouponsRequestMo request = new GetAvailableOnlineCouponsRequestMo(null, null, null,
                cinema != null ? cinema.getCinemaLinkId() : null, null, null, null, null, null);
        couponService.getAvailableOnlineCoupons(hashCode(), request, new DefaultResultCallback<List<OnlineCouponMo>>() {
            @Override
            public void onSuccess(List<OnlineCouponMo> result) {
                List<OnlineCouponVo> vos = new ArrayList<>();
                if (result != null) {
                    for (OnlineCouponMo mo : result) {
                        vos.add(new OnlineCouponVo(mo));
                    }
                }
                couponItems.get().setItems(vos);
                EmptyStateHelper.configure(viewState, TicketApplication.getResString(R.string.empty_coupon),
                        true, vos.isEmpty(), R.mipmap.net_work_error);
            }

            @Override
            public void onFail(int resultCode, int returnCode, String message) {
                EmptyStateHelper.configure(viewState, message, true, true, R.mipmap.net_work_error);
            }
        });
    }

    @Override
    public void onDestroy() {
        couponService.cancel(hashCode());
    }
}
