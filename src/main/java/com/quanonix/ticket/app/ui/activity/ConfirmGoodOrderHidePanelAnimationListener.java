/*
 * Hides the root view of the tvPriceTime panel only when the animation ends, so the panel stays on
 * screen while the animation runs. It mirrors the show-panel listener, which makes the panel
 * visible at start.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ConfirmGoodOrderHidePanelAnimationListener implements Animation.AnimationListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderHidePanelAnimationListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.binding.tvPriceTime.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
