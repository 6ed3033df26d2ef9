/*
 * Passes a coupon request and two coupon lists between components as the Intent extras
 * "getCouponRequest", "allCouponCodeList" and "addedCouponList". getIntent writes the CouponParams
 * fields and readFromIntent reads them back into the held model, and the bundle and static helpers
 * route through these two. Every write goes into the current model object, so later setters or
 * reads mutate a CouponParams given to of or setModel.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

import java.util.ArrayList;

public final class CouponRequestIntent implements IntentSupplier {

    private CouponParams model;

    public CouponRequestIntent() {
        this.model = new CouponParams();
    }

    public static CouponRequestIntent create() {
        return new CouponRequestIntent();
    }

    public static CouponRequestIntent of(CouponParams model) {
        return new CouponRequestIntent().setModel(model);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public CouponRequestIntent fromBundle(Bundle bundle) {
        return bundle == null ? this : readFromIntent(new Intent().putExtras(bundle));
    }

    public static CouponParams modelFromBundle(Bundle bundle) {
        return new CouponRequestIntent().fromBundle(bundle).getModel();
    }

    public CouponRequestIntent setModel(CouponParams model) {
        this.model = model;
        return this;
    }

    public static CouponParams modelFromIntent(Intent it) {
        return new CouponRequestIntent().readFromIntent(it).getModel();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("getCouponRequest", model.couponRequest);
        // The ArrayList values go through the Serializable overload of putExtra, because ArrayList
        // is Serializable and Intent has no plain ArrayList overload, so the CouponVo elements
        // must be serializable as well.
        intent.putExtra("allCouponCodeList", model.allCouponCodeList);
        intent.putExtra("addedCouponList", model.addedCouponList);
        return intent;
    }

    @SuppressWarnings("unchecked")
    public CouponRequestIntent readFromIntent(Intent intent) {
        if (intent != null) {
            model.couponRequest = (GetCouponRequestMo) IntentExtras.getExtra(intent, "getCouponRequest", GetCouponRequestMo.class);
            // The cast to ArrayList<CouponVo> is unchecked: element types are not verified here,
            // so a mismatch only shows up when an element is later used as a CouponVo.
            model.allCouponCodeList = (ArrayList<CouponVo>) IntentExtras.getExtra(intent, "allCouponCodeList", ArrayList.class);
            model.addedCouponList = (ArrayList<CouponVo>) IntentExtras.getExtra(intent, "addedCouponList", ArrayList.class);
        }
        return this;
    }

    public CouponParams getModel() {
        return this.model;
    }

    public CouponRequestIntent setRequest(GetCouponRequestMo request)
    {
        this.model.couponRequest = request;
        return this;
    }
    public CouponRequestIntent setAllCouponCodes(ArrayList<CouponVo> allCouponCodes)
    {
        this.model.allCouponCodeList = allCouponCodes;
        return this;
    }
    public CouponRequestIntent setAddedCoupons(ArrayList<CouponVo> addedCoupons)
    {
        this.model.addedCouponList = addedCoupons;
        return this;
    }
}
