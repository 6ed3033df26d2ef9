/*
 * Reacts only to an animation's start, switching the owning ConfirmOrderActivity's darkView on;
 * end and repeat do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the dimmed backdrop as its fade-in starts.
 */
class ConfirmOrderShowAnimationListener implements Animation.AnimationListener {
    final ConfirmOrderActivity activity;

    ConfirmOrderShowAnimationListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Turned on at the start because a GONE view draws nothing, so the fade-in would not be
        // seen.
        activity.binding.darkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
