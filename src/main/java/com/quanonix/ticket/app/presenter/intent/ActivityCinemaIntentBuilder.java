/*
 * Converts an ActivityCinemaParams holding a selected activity and cinema to and from Intent
 * extras and Bundles. A sender calls the setters or createWith, then getIntent or toBundle. A
 * receiver calls fromIntent or fromBundle, and each of these starts from a new builder. Both
 * directions use the keys "selectActivity" and "selectCinema", so a key changed in getIntent must
 * be changed in readIntent too.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class ActivityCinemaIntentBuilder implements IntentSupplier {

    /**
     * Starts as an empty params object, so a builder made by create has both fields null until
     * they are set or read.
     */
    private ActivityCinemaParams data = new ActivityCinemaParams();

    public static ActivityCinemaIntentBuilder create() {
        return new ActivityCinemaIntentBuilder();
    }

    /**
     * Keeps the given object itself, not a copy, so later setters on this builder change the
     * caller's object.
     */
    public static ActivityCinemaIntentBuilder createWith(ActivityCinemaParams data) {
        ActivityCinemaIntentBuilder builder = create();
        builder.setData(data);
        return builder;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public ActivityCinemaIntentBuilder withBundle(Bundle extras) {
        // A null Bundle leaves the data untouched; otherwise the extras are wrapped in a new
        // Intent so the parsing in readIntent is reused.
        return extras != null ? readIntent(new Intent().putExtras(extras)) : this;
    }

    public static ActivityCinemaParams fromBundle(Bundle extras) {
        return new ActivityCinemaIntentBuilder().withBundle(extras).getData();
    }

    /**
     * data must stay non-null, because getIntent, readIntent and the setters all dereference it.
     */
    public ActivityCinemaIntentBuilder setData(ActivityCinemaParams data) {
        this.data = data;
        return this;
    }

    public static ActivityCinemaParams fromIntent(Intent intent) {
        return new ActivityCinemaIntentBuilder().readIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectActivity", data.activity);
        intent.putExtra("selectCinema", data.cinema);
        return intent;
    }

    /**
     * A null intent leaves the current data as it is; otherwise both fields are replaced by what
     * IntentExtras returns for their keys.
     */
    public ActivityCinemaIntentBuilder readIntent(Intent intent) {
        if (intent != null) {
            data.activity = IntentExtras.getExtra(intent, "selectActivity",
                    ActivitySimpleVo.class);
            data.cinema = IntentExtras.getExtra(intent, "selectCinema",
                    CinemaVo.class);
        }
        return this;
    }

    public ActivityCinemaParams getData() {
        return data;
    }

    public ActivityCinemaIntentBuilder setActivity(ActivitySimpleVo value) {
        data.activity = value;
        return this;
    }

    public ActivityCinemaIntentBuilder setCinema(CinemaVo value) {
        data.cinema = value;
        return this;
    }
}
