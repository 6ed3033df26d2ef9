/*
 * Debounced click handler created by the Cinema view binder; each tap that gets past the debounce
 * calls the fragment's onClickRefreshBtn, whatever view was clicked.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaRefreshClickListener extends DebouncingOnClickListener {
  final CinemaFragment$$ViewBinder viewBinder;
  final CinemaFragment fragment;

  CinemaRefreshClickListener(CinemaFragment$$ViewBinder viewBinder, CinemaFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickRefreshBtn();
  }
}
