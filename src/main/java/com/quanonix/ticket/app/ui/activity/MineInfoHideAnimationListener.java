/*
 * Animation callback for MineInfoActivity that removes the dim background view from layout once
 * its hide animation has finished.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class MineInfoHideAnimationListener implements Animation.AnimationListener {

    final MineInfoActivity activity;

    MineInfoHideAnimationListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE is set only at the end so the view stays visible while the animation plays; start
        // and repeat need no work.
        activity.binding.bgUnderPopView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
