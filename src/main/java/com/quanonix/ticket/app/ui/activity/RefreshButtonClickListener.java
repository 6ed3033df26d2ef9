/*
 * Debounced click handler that forwards refresh-button taps to the city-selection activity's
 * onClickRefreshBtn; DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshButtonClickListener extends DebouncingOnClickListener {
  final CardLoginSelectCityActivity$$ViewBinder binder;
  final CardLoginSelectCityActivity activity;

  RefreshButtonClickListener(CardLoginSelectCityActivity$$ViewBinder binder,
      CardLoginSelectCityActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickRefreshBtn();
  }
}
