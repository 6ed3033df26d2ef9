/*
 * Receives a color result for the film show screen and paints its bottom bar with it; a failed
 * lookup leaves the bar unchanged.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.drawable.GradientDrawable;

import com.quanonix.ticket.common.util.ImageColorCache;

class BackgroundDrawableCallback implements ImageColorCache.ColorCallback {
    final SelectFilmShowActivity activity;

    BackgroundDrawableCallback(SelectFilmShowActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override // com.quanonix.ticket.common.util.ImageColorCache.ColorCallback
    public void onSuccess(Object arg) {
        // The result arrives as Object and is cast, so the cache must deliver a GradientDrawable
        // or this throws ClassCastException.
        this.activity.binding.bottomLayout.setBackgroundDrawable((GradientDrawable) arg);
    }

    @Override // com.quanonix.ticket.common.util.ImageColorCache.ColorCallback
    public void onFailed() {
    }
}
