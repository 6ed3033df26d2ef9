/*
 * Reacts to guide pager selection. It replays the newly selected page's Lottie view when one
 * exists at that index, then passes the position to the owner's indicator update.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.support.v4.view.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuidePageViewModel owner;

    GuidePageChangeListener(GuidePageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The size check skips playback in layout-page mode, where setupLayoutPages adds no
        // animation views.
        if (this.owner.animationViews.size() > 0 && this.owner.animationViews.size() > position) {
            ((LottieAnimationView) this.owner.animationViews.get(position)).playAnimation();
        }
        GuidePageViewModel.access$3400(this.owner, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
