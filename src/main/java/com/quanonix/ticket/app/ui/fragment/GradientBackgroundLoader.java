/*
 * Applies a gradient from the image color cache to the fragment's main background view, setting it
 * to run bottom-left to top-right first; failure leaves the current background in place.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.quanonix.ticket.common.util.ImageColorCache.ColorCallback;

class GradientBackgroundLoader implements ColorCallback {
    final FilmFragment fragment;

    GradientBackgroundLoader(FilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        GradientDrawable gradientDrawable = (GradientDrawable) object;
        // Below API 16 the gradient keeps whatever orientation it came with.
        if (Build.VERSION.SDK_INT >= 16) {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        }
        this.fragment.binding.backgroundView.setBackgroundDrawable((GradientDrawable) object);
    }

    @Override
    public void onFailed() {
    }
}
