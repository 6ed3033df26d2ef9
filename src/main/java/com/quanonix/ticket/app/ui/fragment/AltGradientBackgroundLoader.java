/*
 * Applies a gradient delivered by the image color cache to the fragment's alt background view,
 * turning it to run from bottom-left to top-right first; a failed lookup leaves the current
 * background as it is.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.quanonix.ticket.common.util.ImageColorCache.ColorCallback;

class AltGradientBackgroundLoader implements ColorCallback {
    final FilmFragment fragment;

    AltGradientBackgroundLoader(FilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        GradientDrawable gradientDrawable = (GradientDrawable) object;
        // Below API 16 the gradient keeps whatever orientation it came with.
        if (Build.VERSION.SDK_INT >= 16) {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        }
        this.fragment.binding.altBackgroundView.setBackgroundDrawable((GradientDrawable) object);
    }

    @Override
    public void onFailed() {
    }
}
