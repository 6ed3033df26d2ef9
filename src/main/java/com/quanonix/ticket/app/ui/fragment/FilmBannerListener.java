package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.widget.banner.BannerView;

/**
 * Passes banner page changes on to the film presenter; index is passed through unchanged.
 */
class FilmBannerListener implements BannerView.BannerListener {
  final FilmFragment fragment;

  FilmBannerListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBannerPageChanged(int index) {
    fragment.filmPresenter.onBannerPageChanged(index);
  }
}
