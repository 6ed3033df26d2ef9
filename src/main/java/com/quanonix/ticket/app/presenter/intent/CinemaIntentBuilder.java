/*
 * Converts a CinemaParams holding one selected CinemaVo to and from Intent extras and Bundles
 * under the key "selectCinema". A sender sets the cinema and calls getIntent or toBundle. A
 * receiver calls fromIntent or fromBundle, each of which starts from a new builder.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class CinemaIntentBuilder implements IntentSupplier {

    private CinemaParams data = new CinemaParams();

    public static CinemaIntentBuilder create() {
        return new CinemaIntentBuilder();
    }

    /**
     * Stores the caller's object by reference, so a later setCinema writes into that same object.
     */
    public static CinemaIntentBuilder createWith(CinemaParams data) {
        CinemaIntentBuilder builder = create();
        builder.setData(data);
        return builder;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    /**
     * Null extras leave the data as is; otherwise the Bundle is wrapped in a new Intent and passed
     * to readIntent.
     */
    public CinemaIntentBuilder withBundle(Bundle extras) {
        return extras != null ? readIntent(new Intent().putExtras(extras)) : this;
    }

    public static CinemaParams fromBundle(Bundle extras) {
        return new CinemaIntentBuilder().withBundle(extras).getData();
    }

    public CinemaIntentBuilder setData(CinemaParams data) {
        this.data = data;
        return this;
    }

    public static CinemaParams fromIntent(Intent intent) {
        return new CinemaIntentBuilder().readIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectCinema", data.cinema);
        return intent;
    }

    /**
     * Skips a null intent and keeps the current cinema; otherwise replaces it with whatever
     * IntentExtras yields for "selectCinema".
     */
    public CinemaIntentBuilder readIntent(Intent intent) {
        if (intent != null) {
            data.cinema = IntentExtras.getExtra(intent, "selectCinema", CinemaVo.class);
        }
        return this;
    }

    public CinemaParams getData() {
        return data;
    }

    public CinemaIntentBuilder setCinema(CinemaVo value) {
        data.cinema = value;
        return this;
    }
}
