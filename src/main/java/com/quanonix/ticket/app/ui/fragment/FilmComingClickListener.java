/*
 * Debounced click handler created by the Film view binder for the coming-films button; each
 * accepted tap calls the fragment's onClickComingFilmBtn.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmComingClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder viewBinder;
  final FilmFragment fragment;

  FilmComingClickListener(FilmFragment$$ViewBinder viewBinder, FilmFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickComingFilmBtn();
  }
}
