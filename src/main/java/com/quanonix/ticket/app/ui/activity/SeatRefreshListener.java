/*
 * Passes a debounced tap on the seat screen's refresh control to onClickRefresh, which reloads the
 * seat map.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatRefreshListener extends DebouncingOnClickListener {
  final SeatActivity$$ViewBinder binder;

  final SeatActivity activity;

  SeatRefreshListener(SeatActivity$$ViewBinder binder, SeatActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickRefresh();
  }
}
