/*
 * Debounced click handler that passes taps to BindingPhoneActivity.onIgnoreClick;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingPhoneIgnoreClickListener extends DebouncingOnClickListener {
  final BindingPhoneActivity$$ViewBinder binder;

  final BindingPhoneActivity activity;

  BindingPhoneIgnoreClickListener(BindingPhoneActivity$$ViewBinder binder,
      BindingPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onIgnoreClick();
  }
}
