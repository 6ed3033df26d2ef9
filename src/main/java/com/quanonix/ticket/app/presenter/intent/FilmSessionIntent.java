/*
 * Converts a FilmSession model to and from Intent extras and Bundles under the keys "filmId",
 * "date", "selectCinema" and "film". An instance wraps one model, created empty or passed in by
 * reference. Chained setters fill the model, getIntent writes all four fields and readIntent reads
 * all four back. The Bundle methods wrap the bundle in an Intent, so the keys appear only in
 * getIntent and readIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class FilmSessionIntent implements IntentSupplier {

    private FilmSession data;
    {
        // Runs before the constructor, so setters and readIntent always have a model to write
        // into.
        data = new FilmSession();
    }

    public static FilmSessionIntent newInstance() {
        return new FilmSessionIntent();
    }

    public static FilmSessionIntent fromModel(FilmSession param) {
        // The wrapper holds param itself, so setFilmId and the other setters change the caller's
        // object.
        return new FilmSessionIntent().setModel(param);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public FilmSessionIntent readBundle(Bundle bundle) {
        // A null bundle returns this unchanged; otherwise its entries go into a new Intent for
        // readIntent.
        return bundle != null ? readIntent(new Intent().putExtras(bundle))
                : this;
    }

    public static FilmSession parseBundle(Bundle bundle) {
        // Never returns null: a null bundle gives a new model with all fields null.
        return new FilmSessionIntent().readBundle(bundle).getModel();
    }

    public FilmSessionIntent setModel(FilmSession param) {
        data = param;
        return this;
    }

    public static FilmSession parseIntent(Intent intent) {
        return new FilmSessionIntent().readIntent(intent).getModel();
    }

    @Override
    public Intent getIntent() {
        // Null strings are still written under their keys, and getStringExtra reads them back as
        // null.
        return new Intent()
                .putExtra("filmId", data.filmId)
                .putExtra("date", data.date)
                .putExtra("selectCinema", data.cinema)
                .putExtra("film", data.film);
    }

    public FilmSessionIntent readIntent(Intent intent) {
        if (intent != null) {
            // Keys must match getIntent exactly; a missing "filmId" or "date" key leaves that
            // field null.
            data.filmId = intent.getStringExtra("filmId");
            data.date = intent.getStringExtra("date");
            data.cinema = (CinemaVo) IntentExtras.getExtra(intent, "selectCinema", CinemaVo.class);
            data.film = (FilmSimpleVo) IntentExtras.getExtra(intent, "film", FilmSimpleVo.class);
        }
        return this;
    }

    public FilmSession getModel() {
        return data;
    }

    public FilmSessionIntent setFilmId(String filmId) {
        data.filmId = filmId;
        return this;
    }

    public FilmSessionIntent setDate(String date) {
        data.date = date;
        return this;
    }

    public FilmSessionIntent setCinema(CinemaVo cinema) {
        data.cinema = cinema;
        return this;
    }

    public FilmSessionIntent setFilm(FilmSimpleVo film) {
        data.film = film;
        return this;
    }

}
