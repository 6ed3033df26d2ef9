/*
 * Carries a cinema selection between Android screens as Intent extras, held in one mutable
 * CinemaParams. Chainable with* setters fill the params, getIntent and toBundle write them under
 * fixed keys, and fromIntent, fromBundle and the static parse methods read the same keys back into
 * a params object.
 */
package com.quanonix.ticket.app.presenter.extras;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class CinemaIntent implements IntentSupplier {
    /**
     * Starts as an empty params object, so setters and getIntent work without a withParams call;
     * withParams swaps in the caller's instance instead.
     */
    private CinemaParams params = new CinemaParams();

    public static CinemaIntent create() {
        return new CinemaIntent();
    }

    public static CinemaIntent createFrom(final CinemaParams params) {
        final CinemaIntent intent = new CinemaIntent();
        return intent.withParams(params);
    }

    /**
     * A null bundle skips parsing and yields the fresh params with both fields null.
     */
    public static CinemaParams parseBundle(final Bundle bundle) {
        return new CinemaIntent().fromBundle(bundle).getParams();
    }

    public static CinemaParams parseIntent(final Intent intent) {
        return new CinemaIntent().fromIntent(intent).getParams();
    }

    @Override
    public Intent getIntent() {
        final Intent intent = new Intent();
        intent.putExtra("cinema", params.cinema);
        // The key "ChooseCinema" must match the one read in fromIntent; renaming only one side
        // leaves the field null after parsing.
        intent.putExtra("ChooseCinema", params.chooseCinema);
        return intent;
    }

    public CinemaIntent fromIntent(final Intent intent) {
        // A null intent leaves the current params untouched; when the "ChooseCinema" key is
        // absent, getStringExtra gives null.
        if(intent != null) {
            params.cinema = (CinemaVo) IntentExtras.getExtra(intent, "cinema", CinemaVo.class);
            params.chooseCinema = intent.getStringExtra("ChooseCinema");
        }
        return this;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public CinemaIntent fromBundle(final Bundle bundle) {
        // Wrapping the bundle in a blank Intent lets fromIntent's key reading serve bundles too.
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    public CinemaParams getParams() {
        return this.params;
    }

    /**
     * Keeps the given object by reference, so later with* calls write into it; passing null makes
     * getIntent throw NullPointerException.
     */
    public CinemaIntent withParams(CinemaParams params) {
        this.params = params;
        return this;
    }

    public CinemaIntent withCinema(CinemaVo cinema) {
        this.params.cinema = cinema;
        return this;
    }

    public CinemaIntent withChooseCinema(String chooseCinema) {
        this.params.chooseCinema = chooseCinema;
        return this;
    }
}
