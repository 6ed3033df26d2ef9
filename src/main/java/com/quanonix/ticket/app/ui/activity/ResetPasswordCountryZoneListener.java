/*
 * Passes a debounced tap on the country zone control to onSelectCountryZoneClick on the reset
 * password screen, with the binder kept beside the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordCountryZoneListener extends DebouncingOnClickListener {
  final ResetPasswordActivity$$ViewBinder binder;

  final ResetPasswordActivity activity;

  ResetPasswordCountryZoneListener(ResetPasswordActivity$$ViewBinder binder, ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSelectCountryZoneClick();
  }
}
