package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.LinkSpan;

/**
 * LinkSpan whose click opens the privacy policy through WelcomeActivity.openPrivacyPolicy.
 */
class WelcomeSlowDownClickListener extends LinkSpan {
  final WelcomeActivity activity;

  WelcomeSlowDownClickListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openPrivacyPolicy();
  }
}
