package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.widget.banner.BannerView;

/**
 * Passes banner taps on to the cinema presenter unchanged.
 */
class CinemaBannerListener implements BannerView.BannerListener {
  final CinemaFragment fragment;

  CinemaBannerListener(CinemaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int index) {
    fragment.presenter.onBannerClick(index);
  }
}
