/*
 * Hides the dark overlay acoDarkView only once the animation ends, so the overlay stays visible
 * while the animation runs. Start and repeat do nothing. It mirrors the show listener, which makes
 * the overlay visible at start.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ConfirmGoodOrderHideAnimationListener implements Animation.AnimationListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderHideAnimationListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.binding.acoDarkView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
