package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.helper.AdClickHandler;
import com.quanonix.ticket.common.widget.banner.BannerView;

/**
 * Forwards banner taps to the ad handler using the presenter's current ad list.
 */
class BannerClickListener implements BannerView.BannerListener {
    final HomePresenter homePresenter;

    BannerClickListener(HomePresenter presenter) {
        homePresenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        // position must index the current ads list and view must be set, or this throws.
        AdClickHandler.handleAdClick(homePresenter.ads.get(position), homePresenter.view.getActivity());
    }
}
