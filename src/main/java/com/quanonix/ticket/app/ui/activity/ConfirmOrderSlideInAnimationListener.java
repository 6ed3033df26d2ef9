/*
 * Reacts only to an animation's start, making the root of the activity's payDetailDialog visible;
 * end and repeat do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the pay detail panel as it starts to slide in.
 */
class ConfirmOrderSlideInAnimationListener implements Animation.AnimationListener {
    final ConfirmOrderActivity activity;

    ConfirmOrderSlideInAnimationListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Must happen as the slide begins, since a GONE panel would not draw the slide-in at all.
        activity.binding.payDetailDialog.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
