package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.widget.banner.BannerView;

/**
 * Passes banner taps on to the film presenter; index is passed through unchanged.
 */
class FilmBannerListener implements BannerView.BannerListener {
  final FilmFragment fragment;

  FilmBannerListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int index) {
    fragment.filmPresenter.onBannerClick(index);
  }
}
