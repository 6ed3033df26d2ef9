/*
 * Builder that fills a GiftDetailParams through chained setters and turns it into an Intent with
 * the "giftId" and "points" extras. parse reads those same two keys back into a new
 * GiftDetailParams, so the key names on both sides have to stay in step.
 */
package com.quanonix.ticket.app.presenter.navigation.params;

import android.content.Intent;

import com.quanonix.ticket.common.intent.IntentSupplier;

/**
 * Carries GiftDetailParams to the gift detail page as the extras "giftId" and "points".
 */
public final class GiftDetailRoute implements IntentSupplier {
    private final GiftDetailParams params = new GiftDetailParams();

    public static GiftDetailRoute builder() {
        return new GiftDetailRoute();
    }

    public GiftDetailRoute giftId(String giftId) {
        params.giftId = giftId;
        return this;
    }

    public GiftDetailRoute points(String points) {
        params.points = points;
        return this;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // Fields never set are put as null extras, which parse then reads back as null.
        intent.putExtra("giftId", params.giftId);
        intent.putExtra("points", params.points);
        return intent;
    }

    /** A null intent gives empty params. */
    public static GiftDetailParams parse(Intent intent) {
        GiftDetailParams params = new GiftDetailParams();
        if (intent != null) {
            params.giftId = intent.getStringExtra("giftId");
            params.points = intent.getStringExtra("points");
        }
        return params;
    }
}
