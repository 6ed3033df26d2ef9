/*
 * Animation callback for MineInfoActivity that makes the birthday layout visible as soon as its
 * show animation starts, so the animation is seen on screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class MineInfoSecondaryShowAnimationListener implements Animation.AnimationListener {

    final MineInfoActivity activity;

    MineInfoSecondaryShowAnimationListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Visibility is set at start, not end, because a hidden view would not show the animation;
        // end and repeat do nothing.
        activity.binding.layoutBirthday.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
