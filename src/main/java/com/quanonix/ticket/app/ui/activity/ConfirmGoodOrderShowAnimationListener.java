/*
 * Makes the dark overlay acoDarkView visible as soon as the animation starts, so the overlay
 * appears before the animation runs. It pairs with the hide listener, which removes the overlay
 * only at the end.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ConfirmGoodOrderShowAnimationListener implements Animation.AnimationListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderShowAnimationListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.binding.acoDarkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
