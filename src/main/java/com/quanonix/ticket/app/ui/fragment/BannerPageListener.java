/*
 * Holds the owning fragment so each banner tap reaches its presenter's onBannerClick with the
 * position exactly as the banner view reported it.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.widget.banner.BannerView;

/**
 * Relays banner taps to the presenter unchanged.
 */
class BannerPageListener implements BannerView.BannerListener {
    final FilmFragment fragment;

    BannerPageListener(FilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int currentPosition) {
        this.fragment.filmPresenter.onBannerClick(currentPosition);
    }
}
