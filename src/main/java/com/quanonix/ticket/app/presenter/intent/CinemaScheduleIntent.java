/*
 * Converts a CinemaSchedule model to and from Intent extras and Bundles under the keys
 * "selectCinema", "schudele" and "activityId". Each instance wraps one model, either a fresh empty
 * one or one the caller passes in. Chained setters write into that model, getIntent writes it out
 * and readIntent fills it in. The Bundle methods go through an Intent, so only getIntent and
 * readIntent hold the keys.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class CinemaScheduleIntent implements IntentSupplier {

    private CinemaSchedule data;
    {
        // Runs before any constructor body, so every instance has a non-null model that setters
        // can write into right after newInstance.
        data = new CinemaSchedule();
    }

    public static CinemaScheduleIntent newInstance() {
        return new CinemaScheduleIntent();
    }

    /**
     * Wraps param by reference, so later setters on the wrapper change the caller's object.
     */
    public static CinemaScheduleIntent fromModel(CinemaSchedule param) {
        return new CinemaScheduleIntent().setModel(param);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    /**
     * A null bundle leaves the model untouched; otherwise its entries are copied into an empty
     * Intent so readIntent does all the decoding.
     */
    public CinemaScheduleIntent readBundle(Bundle bundle) {
        return bundle != null ? readIntent(new Intent().putExtras(bundle))
                : this;
    }

    public static CinemaSchedule parseBundle(Bundle bundle) {
        // Never returns null: for a null bundle the result is a new model whose fields are all
        // null.
        return new CinemaScheduleIntent().readBundle(bundle).getModel();
    }

    public CinemaScheduleIntent setModel(CinemaSchedule param) {
        // Replaces the wrapped model; passing null makes later getIntent or readIntent calls throw
        // NullPointerException.
        data = param;
        return this;
    }

    public static CinemaSchedule parseIntent(Intent intent) {
        return new CinemaScheduleIntent().readIntent(intent).getModel();
    }

    @Override
    public Intent getIntent() {
        return new Intent()
                .putExtra("selectCinema", data.cinema)
                .putExtra("schudele", data.schedule)
                .putExtra("activityId", data.activityId);
    }

    public CinemaScheduleIntent readIntent(Intent intent) {
        if (intent != null) {
            data.cinema = (CinemaVo) IntentExtras.getExtra(intent, "selectCinema", CinemaVo.class);
            data.schedule = (ScheduleVo) IntentExtras.getExtra(intent, "schudele", ScheduleVo.class);
            // An absent "activityId" key leaves activityId null, because getStringExtra returns
            // null.
            data.activityId = intent.getStringExtra("activityId");
        }
        return this;
    }

    public CinemaSchedule getModel() {
        return data;
    }

    public CinemaScheduleIntent setCinema(CinemaVo cinema) {
        data.cinema = cinema;
        return this;
    }

    public CinemaScheduleIntent setSchedule(ScheduleVo schedule) {
        data.schedule = schedule;
        return this;
    }

    public CinemaScheduleIntent setActivityId(String activityId) {
        data.activityId = activityId;
        return this;
    }
}
