/*
 * Reacts only to an animation's end, removing the root of the activity's payDetailDialog; start
 * and repeat do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the pay detail panel once it has slid out.
 */
class ConfirmOrderSlideOutAnimationListener implements Animation.AnimationListener {
    final ConfirmOrderActivity activity;

    ConfirmOrderSlideOutAnimationListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Set only after the slide finishes, so the panel stays drawn while it moves out.
        activity.binding.payDetailDialog.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
