package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * The dimmed background under a personal info popup shows as its fade-in starts.
 */
class ShowAnimationListener implements Animation.AnimationListener {
    final PersonalInfoActivity activity;

    ShowAnimationListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Shown as the fade-in starts, not when it ends, so the background is already there while
        // the popup fades in.
        activity.binding.bgUnderPopview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
