package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.binding.model.FinishResult;
import com.quanonix.mvvm.binding.model.StartActivityParams;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;

import java.util.ArrayList;

/**
 * The coupon list screen (activity_coupon_layout): enabled and title drive its loading dialog,
 * subtitle its toast, itemInfo and buttonState the screen it opens or the result it closes with.
 */
public class CouponPresenter extends BaseViewModel {
    public ObservableBoolean enabled = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<StartActivityParams> itemInfo = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<AdapterItems<CouponVo>> coupons =
            new ObservableField<>(new AdapterItems<CouponVo>(new ArrayList<CouponVo>(), BR.coupon));
    public ObservableField<FinishResult> buttonState = new ObservableField<>();

    public CouponPresenter(Activity activity) {
        super(activity);
    }

    /** Returns the listed coupons to the caller, under the key the order screens read. */
    public void onBuyClick() {
        Intent data = new Intent();
        // The items are copied into a new ArrayList, so the extra does not share the adapter's own
        // list object.
        data.putExtra("allCouponCodeList", new ArrayList<>(coupons.get().items));
        buttonState.set(new FinishResult(Activity.RESULT_OK, data));
    }

    /** Leaves the screen; a typed coupon code goes back to the caller under "couponCode". */
    public void onBackClick(String couponCode) {
        Intent data = new Intent().putExtra("couponCode", couponCode);
        // A null or empty code finishes with RESULT_CANCELED, but the intent carrying the
        // "couponCode" extra is attached either way.
        buttonState.set(new FinishResult(TextUtils.isEmpty(couponCode) ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data));
    }
}
