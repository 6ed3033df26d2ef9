/*
 * Passes a debounced tap on the first additional section option on the seat screen to
 * onClickSelectSectionAddition1.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatSelectAddition1Listener extends DebouncingOnClickListener {
  final SeatActivity$$ViewBinder binder;

  final SeatActivity activity;

  SeatSelectAddition1Listener(SeatActivity$$ViewBinder binder, SeatActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickSelectSectionAddition1();
  }
}
