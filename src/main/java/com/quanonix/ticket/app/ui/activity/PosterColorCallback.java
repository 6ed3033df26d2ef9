package com.quanonix.ticket.app.ui.activity;

import android.graphics.drawable.GradientDrawable;

import com.quanonix.ticket.common.util.ImageColorCache;

/**
 * Puts the gradient worked out from the poster behind the page header.
 */
class PosterColorCallback implements ImageColorCache.ColorCallback {
    final FilmDetailActivity activity;

    PosterColorCallback(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        activity.binding.layoutHeader.setBackgroundDrawable((GradientDrawable) object);
    }

    @Override
    public void onFailed() {
    }
}
