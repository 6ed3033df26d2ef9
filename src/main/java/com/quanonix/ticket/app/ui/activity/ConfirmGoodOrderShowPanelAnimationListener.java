/*
 * Makes the root view of the tvPriceTime panel visible when the animation starts, so the panel
 * appears before it animates in. It pairs with the hide-panel listener, which sets it GONE at the
 * end.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ConfirmGoodOrderShowPanelAnimationListener implements Animation.AnimationListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderShowPanelAnimationListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.binding.tvPriceTime.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
