/*
 * Converts SeatLockParams to and from Intent extras and Bundles. It carries locked seats, cinema
 * and schedule objects, a goods display JSON string, a list of goods ids and an activity id. A
 * sender fills the fields through chained setters or createWith, then calls getIntent or toBundle.
 * The receiver calls fromIntent or fromBundle on a fresh builder. The six keys written in
 * getIntent must match those read in readIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

import java.util.ArrayList;

public final class SeatLockIntentBuilder implements IntentSupplier {

    private SeatLockParams data = new SeatLockParams();

    public static SeatLockIntentBuilder create() {
        return new SeatLockIntentBuilder();
    }

    /**
     * Stores the given params by reference, so later setters write into the caller's object. A
     * null argument makes getIntent and readIntent fail when they dereference it.
     */
    public static SeatLockIntentBuilder createWith(SeatLockParams data) {
        SeatLockIntentBuilder builder = create();
        builder.setData(data);
        return builder;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public SeatLockIntentBuilder withBundle(Bundle extras) {
        return extras != null ? readIntent(new Intent().putExtras(extras)) : this;
    }

    public static SeatLockParams fromBundle(Bundle extras) {
        return new SeatLockIntentBuilder().withBundle(extras).getData();
    }

    public SeatLockIntentBuilder setData(SeatLockParams data) {
        this.data = data;
        return this;
    }

    public static SeatLockParams fromIntent(Intent intent) {
        return new SeatLockIntentBuilder().readIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("seats", data.seats);
        intent.putExtra("cinema", data.cinema);
        intent.putExtra("schedule", data.schedule);
        intent.putExtra("goodParamsDisplayJson", data.goodParamsDisplayJson);
        // The id list is written with putStringArrayListExtra so that readIntent can read it back
        // with getStringArrayListExtra under the same key.
        intent.putStringArrayListExtra("goodIds", data.goodIds);
        intent.putExtra("activityId", data.activityId);
        return intent;
    }

    /**
     * A null intent keeps the current data. Otherwise all six fields are replaced, and the string
     * and list extras come back null when their keys are missing.
     */
    public SeatLockIntentBuilder readIntent(Intent intent) {
        if (intent != null) {
            data.seats = IntentExtras.getExtra(intent, "seats", LockSeatsVo.class);
            data.cinema = IntentExtras.getExtra(intent, "cinema", CinemaVo.class);
            data.schedule = IntentExtras.getExtra(intent, "schedule", ScheduleVo.class);
            data.goodParamsDisplayJson = intent.getStringExtra("goodParamsDisplayJson");
            data.goodIds = intent.getStringArrayListExtra("goodIds");
            data.activityId = intent.getStringExtra("activityId");
        }
        return this;
    }

    public SeatLockParams getData() {
        return data;
    }

    public SeatLockIntentBuilder setSeats(LockSeatsVo value) {
        data.seats = value;
        return this;
    }

    public SeatLockIntentBuilder setCinema(CinemaVo value) {
        data.cinema = value;
        return this;
    }

    public SeatLockIntentBuilder setSchedule(ScheduleVo value) {
        data.schedule = value;
        return this;
    }

    public SeatLockIntentBuilder setGoodParamsDisplayJson(String value) {
        data.goodParamsDisplayJson = value;
        return this;
    }

    /**
     * The list is stored as given, not copied.
     */
    public SeatLockIntentBuilder setGoodIds(ArrayList<String> value) {
        data.goodIds = value;
        return this;
    }

    public SeatLockIntentBuilder setActivityId(String value) {
        data.activityId = value;
        return this;
    }
}
