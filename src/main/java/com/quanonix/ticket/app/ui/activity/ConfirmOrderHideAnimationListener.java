/*
 * Reacts only to an animation's end, switching the owning ConfirmOrderActivity's darkView off;
 * start and repeat do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the dimmed backdrop once its fade-out ends.
 */
class ConfirmOrderHideAnimationListener implements Animation.AnimationListener {
    final ConfirmOrderActivity activity;

    ConfirmOrderHideAnimationListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Done at the end, not the start, so the fade stays visible while it runs; GONE also takes
        // the view out of layout.
        activity.binding.darkView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
