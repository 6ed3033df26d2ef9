package com.quanonix.ticket.app.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes each touch event to WelcomeActivity.onTouchAds and returns its result, so the activity
 * decides whether the event is consumed.
 */
class WelcomeTouchListener implements View.OnTouchListener {
  final WelcomeActivity$$ViewBinder binder;

  final WelcomeActivity activity;

  WelcomeTouchListener(WelcomeActivity$$ViewBinder binder, WelcomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return activity.onTouchAds(view, event);
  }
}
