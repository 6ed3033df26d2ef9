/*
 * Passes a debounced tap on the first section option on the seat screen to
 * onClickSelectSectionFirst on the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatSelectFirstListener extends DebouncingOnClickListener {
  final SeatActivity$$ViewBinder binder;

  final SeatActivity activity;

  SeatSelectFirstListener(SeatActivity$$ViewBinder binder, SeatActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickSelectSectionFirst();
  }
}
