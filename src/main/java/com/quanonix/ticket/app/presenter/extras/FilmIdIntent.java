/*
 * Carries a film id string between screens as one Intent extra, kept in a mutable FilmIdParams.
 * The setter fills the params, getIntent and toBundle write the "filmId" key, and fromIntent,
 * fromBundle and the parse methods read it back.
 */
package com.quanonix.ticket.app.presenter.extras;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class FilmIdIntent implements IntentSupplier {
    private FilmIdParams params = new FilmIdParams();

    public static FilmIdIntent create() {
        return new FilmIdIntent();
    }

    public static FilmIdIntent createFrom(final FilmIdParams params) {
        final FilmIdIntent intent = new FilmIdIntent();
        return intent.withParams(params);
    }

    /**
     * A null bundle gives a params whose filmId is null, the same result as a bundle lacking the
     * key.
     */
    public static FilmIdParams parseBundle(final Bundle bundle) {
        return new FilmIdIntent().fromBundle(bundle).getParams();
    }

    public static FilmIdParams parseIntent(final Intent intent) {
        return new FilmIdIntent().fromIntent(intent).getParams();
    }

    @Override
    public Intent getIntent() {
        final Intent intent = new Intent();
        intent.putExtra("filmId", params.filmId);
        return intent;
    }

    public FilmIdIntent fromIntent(final Intent intent) {
        // A null intent leaves filmId as it was; an intent without the key sets it to null.
        if(intent != null) {
            params.filmId = intent.getStringExtra("filmId");
        }
        return this;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public FilmIdIntent fromBundle(final Bundle bundle) {
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    public FilmIdParams getParams() {
        return this.params;
    }

    /**
     * Later withFilmId calls write into the object passed here.
     */
    public FilmIdIntent withParams(FilmIdParams params) {
        this.params = params;
        return this;
    }

    public FilmIdIntent withFilmId(String filmId) {
        this.params.filmId = filmId;
        return this;
    }
}
