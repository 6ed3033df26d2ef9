/*
 * Converts SupportCinemasParams, a list of CinemaVo, to and from Intent extras and Bundles under
 * one key. A sender sets the list and calls getIntent or toBundle. A receiver calls fromIntent or
 * fromBundle, each starting from a new builder.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

import java.util.ArrayList;

public final class SupportCinemasIntentBuilder implements IntentSupplier {

    private SupportCinemasParams data = new SupportCinemasParams();

    public static SupportCinemasIntentBuilder create() {
        return new SupportCinemasIntentBuilder();
    }

    public static SupportCinemasIntentBuilder createWith(SupportCinemasParams data) {
        SupportCinemasIntentBuilder builder = create();
        builder.setData(data);
        return builder;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    /**
     * Null extras leave the data as is; otherwise the Bundle is wrapped in a new Intent so that
     * readIntent parses it.
     */
    public SupportCinemasIntentBuilder withBundle(Bundle extras) {
        return extras != null ? readIntent(new Intent().putExtras(extras)) : this;
    }

    public static SupportCinemasParams fromBundle(Bundle extras) {
        return new SupportCinemasIntentBuilder().withBundle(extras).getData();
    }

    public SupportCinemasIntentBuilder setData(SupportCinemasParams data) {
        this.data = data;
        return this;
    }

    public static SupportCinemasParams fromIntent(Intent intent) {
        return new SupportCinemasIntentBuilder().readIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("com.quanonix.data.SUPPORT_CINEMAS", data.supportCinemas);
        return intent;
    }

    public SupportCinemasIntentBuilder readIntent(Intent intent) {
        if (intent != null) {
            // Only the raw ArrayList class is passed, so the CinemaVo element type is not checked
            // here; the list holds whatever the sender put in.
            data.supportCinemas = IntentExtras.getExtra(intent, "com.quanonix.data.SUPPORT_CINEMAS",
                    ArrayList.class);
        }
        return this;
    }

    public SupportCinemasParams getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public SupportCinemasIntentBuilder setSupportCinemas(ArrayList<CinemaVo> value) {
        data.supportCinemas = value;
        return this;
    }
}
