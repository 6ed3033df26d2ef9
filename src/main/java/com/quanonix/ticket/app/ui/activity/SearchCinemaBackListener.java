/*
 * Passes a debounced tap on the cinema search screen's back button to onClickBackBtn.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCinemaBackListener extends DebouncingOnClickListener {
  final SearchCinemaActivity$$ViewBinder binder;

  final SearchCinemaActivity activity;

  SearchCinemaBackListener(SearchCinemaActivity$$ViewBinder binder, SearchCinemaActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickBackBtn();
  }
}
