/*
 * Animation callback that hides the birthday layout when its slide-out ends; it reaches the layout
 * through the activity's binding, so that binding must be set before the animation runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the birthday layout once it has slid out at the bottom.
 */
class MineInfoSlideOutBottomAnimationListener implements Animation.AnimationListener {

    final MineInfoActivity activity;

    MineInfoSlideOutBottomAnimationListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE removes the layout from the layout pass as well as from view.
        activity.binding.layoutBirthday.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
