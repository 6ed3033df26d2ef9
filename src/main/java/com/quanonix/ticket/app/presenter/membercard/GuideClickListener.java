/*
 * Removes the card level guide view from its container frame when it is tapped. The container and
 * the guide view are fixed at construction, and onClick does not use the held presenter.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Closes the card level guide overlay when it is tapped.
 */
class GuideClickListener implements View.OnClickListener {
    final CardLevelPresenter presenter;
    final FrameLayout containerView;
    final View guideView;

    GuideClickListener(CardLevelPresenter presenter, FrameLayout containerView, View guideView) {
        this.presenter = presenter;
        this.containerView = containerView;
        this.guideView = guideView;
    }

    @Override
    public void onClick(View view) {
        containerView.removeView(guideView);
    }
}
