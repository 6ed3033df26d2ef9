package com.quanonix.ticket.app.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.util.ImageColorCache;
import com.squareup.picasso.Callback;

/**
 * Once the poster is in, the header background is coloured after it.
 */
class PosterLoadCallback implements Callback {
    final FilmDetailActivity activity;
    final FilmSimpleVo film;

    PosterLoadCallback(FilmDetailActivity activity, FilmSimpleVo film) {
        this.activity = activity;
        this.film = film;
    }

    @Override
    public void onSuccess() {
        Drawable poster = activity.ivFilm.getDrawable();
        if (activity.isActive && poster instanceof BitmapDrawable) {
            ImageColorCache.getInstance().extractColorWithDefault(film.getPoster(),
                    ((BitmapDrawable) poster).getBitmap(), activity.actorPostersListener);
        }
    }

    @Override
    public void onError() {
    }
}
