package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the tapped view on to WelcomeActivity.skipAds; repeat taps
 * in quick succession are dropped.
 */
class WelcomeSkipAdsClickListener extends DebouncingOnClickListener {
  final WelcomeActivity$$ViewBinder binder;

  final WelcomeActivity activity;

  WelcomeSkipAdsClickListener(WelcomeActivity$$ViewBinder binder, WelcomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.skipAds(view);
  }
}
