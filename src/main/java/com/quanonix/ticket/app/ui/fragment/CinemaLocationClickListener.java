/*
 * Debounced click handler created by the Cinema view binder; each tap that passes the debounce
 * calls the fragment's onClickLocationBtn, ignoring which view was clicked.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaLocationClickListener extends DebouncingOnClickListener {
  final CinemaFragment$$ViewBinder viewBinder;
  final CinemaFragment fragment;

  CinemaLocationClickListener(CinemaFragment$$ViewBinder viewBinder, CinemaFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickLocationBtn();
  }
}
