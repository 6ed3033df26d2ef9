/*
 * Shows the sold seat legend on the seat screen as soon as its animation starts, so it is visible
 * for the whole animation; end and repeat do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ShowOnAnimationEndListener implements Animation.AnimationListener {
    final SeatActivity activity;

    ShowOnAnimationEndListener(SeatActivity targetActivity) {
        this.activity = targetActivity;
    }

    public void onAnimationStart(Animation animation) {
        this.activity.binding.soldSeatLegend.setVisibility(View.VISIBLE);
    }

    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
