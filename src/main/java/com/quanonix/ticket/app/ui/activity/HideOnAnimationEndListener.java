/*
 * Hides the sold seat legend on the seat screen only once its animation ends, so it remains
 * visible for the whole animation; start and repeat do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener implements Animation.AnimationListener {
    final SeatActivity activity;

    HideOnAnimationEndListener(SeatActivity targetActivity) {
        this.activity = targetActivity;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.activity.binding.soldSeatLegend.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
