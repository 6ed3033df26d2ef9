/*
 * Passes a debounced tap on the last section option on the seat screen to onClickSelectSectionLast
 * on the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatSelectLastListener extends DebouncingOnClickListener {
  final SeatActivity$$ViewBinder binder;

  final SeatActivity activity;

  SeatSelectLastListener(SeatActivity$$ViewBinder binder, SeatActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickSelectSectionLast();
  }
}
