package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * The dimmed background under a personal info popup goes once its fade-out ends.
 */
class HideAnimationListener implements Animation.AnimationListener {
    final PersonalInfoActivity activity;

    HideAnimationListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * The background is hidden only when the animation ends, so it stays visible while the popup
     * fades out.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        activity.binding.bgUnderPopview.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
