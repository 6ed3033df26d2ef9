/*
 * Carries pay info, locked seats, cinema, schedule, two coupon lists, goods data, reload flags, an
 * activity id and a selected privilege with its position between components as Intent extras.
 * getIntent copies all fourteen PayModel fields into a new Intent, and readFromIntent copies them
 * back into the held model. toBundle, fromBundle and the static helpers go through these two. Each
 * setter and each read writes into the current model object, so a PayModel given to of or setModel
 * is changed in place.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

import java.util.ArrayList;

public final class PayIntent implements IntentSupplier {

    private PayModel model;

    public PayIntent() {
        this.model = new PayModel();
    }

    public static PayIntent create() {
        return new PayIntent();
    }

    public static PayIntent of(PayModel model) {
        return new PayIntent().setModel(model);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public PayIntent fromBundle(Bundle bundle) {
        return bundle == null ? this : readFromIntent(new Intent().putExtras(bundle));
    }

    public static PayModel modelFromBundle(Bundle bundle) {
        return new PayIntent().fromBundle(bundle).getModel();
    }

    public PayIntent setModel(PayModel model) {
        this.model = model;
        return this;
    }

    public static PayModel modelFromIntent(Intent it) {
        return new PayIntent().readFromIntent(it).getModel();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("payInfo", model.payInfo);
        intent.putExtra("seats", model.seats);
        intent.putExtra("cinema", model.cinema);
        // The key is "schedules" although the field is schedule, and readFromIntent uses the same
        // plural key.
        intent.putExtra("schedules", model.schedule);
        intent.putExtra("needReloadCoupon", model.needReloadCoupon);
        intent.putExtra("needReloadOnlineCoupon", model.needReloadOnlineCoupon);
        // Both coupon lists go through the Serializable overload of putExtra because ArrayList is
        // Serializable, so their elements must be serializable too.
        intent.putExtra("coupons", model.coupons);
        intent.putExtra("goodsParamsJson", model.goodsParamsJson);
        intent.putExtra("onlineCoupons", model.onlineCoupons);
        // goodIds uses the dedicated string-list extra, and readFromIntent reads it back with
        // getStringArrayListExtra to match.
        intent.putStringArrayListExtra("goodIds",model.goodIds);
        intent.putExtra("fromActivity",model.fromActivity);
        intent.putExtra("currentSelected",model.currentSelected);
        intent.putExtra("position",model.position);
        intent.putExtra("activityId",model.activityId);
        return intent;
    }

    @SuppressWarnings("unchecked")
    public PayIntent readFromIntent(Intent intent) {
        if (intent != null) {
            model.payInfo = (PayInfoVo) IntentExtras.getExtra(intent, "payInfo", PayInfoVo.class);
            model.seats = (LockSeatsVo) IntentExtras.getExtra(intent, "seats", LockSeatsVo.class);
            model.cinema = (CinemaVo) IntentExtras.getExtra(intent, "cinema", CinemaVo.class);
            model.schedule = (ScheduleVo) IntentExtras.getExtra(intent, "schedules", ScheduleVo.class);
            model.needReloadCoupon = intent.getBooleanExtra("needReloadCoupon", false);
            model.needReloadOnlineCoupon = intent.getBooleanExtra("needReloadOnlineCoupon", false);
            // Unchecked cast: the element type of the list is not verified, so a list of another
            // type fails only when an element is used as a CouponVo.
            model.coupons = (ArrayList<CouponVo>) IntentExtras.getExtra(intent, "coupons", ArrayList.class);
            model.goodsParamsJson = intent.getStringExtra("goodsParamsJson");
            model.onlineCoupons = (ArrayList<OnlineCouponVo>) IntentExtras.getExtra(intent, "onlineCoupons", ArrayList.class);
            model.goodIds = intent.getStringArrayListExtra("goodIds");
            model.fromActivity = intent.getBooleanExtra("fromActivity",false);
            model.currentSelected  = (PrivilegeVo)IntentExtras.getExtra(intent, "currentSelected", PrivilegeVo.class);
            // Defaults to 0 when absent, which cannot be told apart from a position explicitly set
            // to 0.
            model.position = intent.getIntExtra("position",0);
            model.activityId = intent.getStringExtra("activityId");
        }
        return this;
    }

    public PayModel getModel() {
        return this.model;
    }

    public PayIntent setPayInfo(PayInfoVo payInfo)
    {
        this.model.payInfo = payInfo;
        return this;
    }


    public PayIntent setSeats(LockSeatsVo seats)
    {
        this.model.seats = seats;
        return this;
    }

    public PayIntent setCinema(CinemaVo cinema)
    {
        this.model.cinema = cinema;
        return this;
    }

    public PayIntent setSchedule(ScheduleVo schedule)
    {
        this.model.schedule = schedule;
        return this;
    }

    public PayIntent setNeedReloadCoupon(boolean needReloadCoupon)
    {
        this.model.needReloadCoupon = needReloadCoupon;
        return this;
    }


    public PayIntent setNeedReloadOnlineCoupon(boolean needReloadOnlineCoupon)
    {
        this.model.needReloadOnlineCoupon = needReloadOnlineCoupon;
        return this;
    }


    public PayIntent setCoupons(ArrayList<CouponVo> coupons)
    {
        this.model.coupons = coupons;
        return this;
    }

    /**
     * The goods data travels as an opaque string, and nothing here parses it.
     */
    public PayIntent setGoodsParamsJson(String goodsParamsJson)
    {
        this.model.goodsParamsJson = goodsParamsJson;
        return this;
    }

    public PayIntent setOnlineCoupons(ArrayList<OnlineCouponVo> onlineCoupons)
    {
        this.model.onlineCoupons = onlineCoupons;
        return this;
    }

    public PayIntent setGoodIds(ArrayList<String> goodIds)
    {
        this.model.goodIds = goodIds;
        return this;
    }

    public PayIntent setFromActivity(boolean fromActivity)
    {
        this.model.fromActivity = fromActivity;
        return this;
    }
    public PayIntent setCurrentSelected(PrivilegeVo currentSelected)
    {
        this.model.currentSelected = currentSelected;
        return this;
    }

    public PayIntent setPosition(int position)
    {
        this.model.position = position;
        return this;
    }

    public PayIntent setActivityId(String activityId)
    {
        this.model.activityId = activityId;
        return this;
    }
}
