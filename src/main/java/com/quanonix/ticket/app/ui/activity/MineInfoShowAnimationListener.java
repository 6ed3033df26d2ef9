/*
 * Animation callback for MineInfoActivity that makes the dim background under a popup visible when
 * its show animation starts.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class MineInfoShowAnimationListener implements Animation.AnimationListener {

    final MineInfoActivity activity;

    MineInfoShowAnimationListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Setting VISIBLE at start lets the animation run on screen; the matching hide happens
        // elsewhere, at the end of a hide animation.
        activity.binding.bgUnderPopView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
