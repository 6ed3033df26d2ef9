/*
 * Passes a debounced tap on the seat screen's ensure button to onClickEnsureSelect, which confirms
 * the selected seats.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatEnsureSelectListener extends DebouncingOnClickListener {
  final SeatActivity$$ViewBinder binder;

  final SeatActivity activity;

  SeatEnsureSelectListener(SeatActivity$$ViewBinder binder, SeatActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickEnsureSelect();
  }
}
