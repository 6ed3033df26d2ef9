/*
 * Passes two coupon lists, two load flags and payment info between screens as Intent extras
 * through one mutable CouponParams. Chainable with* setters fill the params, getIntent and
 * toBundle write all five fields under fixed keys, and fromIntent, fromBundle and the static parse
 * methods read the same keys back into a params object.
 */
package com.quanonix.ticket.app.presenter.extras;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

import java.util.ArrayList;

public final class CouponIntent implements IntentSupplier {
    /**
     * The default instance lets a bare create() build an intent whose lists and payInfo are null
     * and whose flags are false.
     */
    private CouponParams params = new CouponParams();

    public static CouponIntent create() {
        return new CouponIntent();
    }

    public static CouponIntent createFrom(final CouponParams params) {
        final CouponIntent intent = new CouponIntent();
        return intent.withParams(params);
    }

    /**
     * With a null bundle the result is a fresh params: null lists, both flags false, null payInfo.
     */
    public static CouponParams parseBundle(final Bundle bundle) {
        return new CouponIntent().fromBundle(bundle).getParams();
    }

    public static CouponParams parseIntent(final Intent intent) {
        return new CouponIntent().fromIntent(intent).getParams();
    }

    @Override
    public Intent getIntent() {
        final Intent intent = new Intent();
        // ArrayList has no dedicated putExtra overload, so each list goes in through the
        // Serializable one.
        intent.putExtra("coupons", params.coupons);
        intent.putExtra("onlineCoupons", params.onlineCoupons);
        intent.putExtra("needToLoadCoupon", params.needToLoadCoupon);
        intent.putExtra("needToLoadOnlineCoupon", params.needToLoadOnlineCoupon);
        intent.putExtra("payInfo", params.payInfo);
        return intent;
    }

    public CouponIntent fromIntent(final Intent intent) {
        if(intent != null) {
            // The cast to ArrayList<CouponVo> is unchecked, so element types are only checked when
            // an element is used as a CouponVo.
            params.coupons = (ArrayList<CouponVo>) IntentExtras.getExtra(intent, "coupons", ArrayList.class);
            params.onlineCoupons = (ArrayList<CouponVo>) IntentExtras.getExtra(intent, "onlineCoupons", ArrayList.class);
            // An absent flag reads as false, the same as an explicit false, so the receiver cannot
            // tell whether it was sent.
            params.needToLoadCoupon = intent.getBooleanExtra("needToLoadCoupon", false);
            params.needToLoadOnlineCoupon = intent.getBooleanExtra("needToLoadOnlineCoupon", false);
            params.payInfo = (PayInfoVo) IntentExtras.getExtra(intent, "payInfo", PayInfoVo.class);
        }
        return this;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public CouponIntent fromBundle(final Bundle bundle) {
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    public CouponParams getParams() {
        return this.params;
    }

    /**
     * Shares the given object, so later with* calls change the caller's params too; passing null
     * makes getIntent throw NullPointerException.
     */
    public CouponIntent withParams(CouponParams params) {
        this.params = params;
        return this;
    }

    public CouponIntent withCoupons(ArrayList<CouponVo> coupons) {
        this.params.coupons = coupons;
        return this;
    }

    public CouponIntent withOnlineCoupons(ArrayList<CouponVo> onlineCoupons) {
        this.params.onlineCoupons = onlineCoupons;
        return this;
    }

    public CouponIntent withNeedToLoadCoupon(boolean needToLoadCoupon) {
        this.params.needToLoadCoupon = needToLoadCoupon;
        return this;
    }

    public CouponIntent withNeedToLoadOnlineCoupon(boolean needToLoadOnlineCoupon) {
        this.params.needToLoadOnlineCoupon = needToLoadOnlineCoupon;
        return this;
    }

    public CouponIntent withPayInfo(PayInfoVo payInfo) {
        this.params.payInfo = payInfo;
        return this;
    }
}
