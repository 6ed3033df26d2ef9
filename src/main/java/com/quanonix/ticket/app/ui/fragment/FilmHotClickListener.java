/*
 * Debounced click handler made by the Film view binder for the hot-films button; each tap that
 * passes the debounce calls onClickHotFilmBtn.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmHotClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder viewBinder;
  final FilmFragment fragment;

  FilmHotClickListener(FilmFragment$$ViewBinder viewBinder, FilmFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickHotFilmBtn();
  }
}
