package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.LinkSpan;

/**
 * LinkSpan with the same action as WelcomeSlowDownClickListener: a click opens the privacy policy
 * through the activity.
 */
class WelcomeSlowDownRetryClickListener extends LinkSpan {
  final WelcomeActivity activity;

  WelcomeSlowDownRetryClickListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openPrivacyPolicy();
  }
}
