package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.LinkSpan;

/**
 * LinkSpan with the same action as WelcomeStrainClickListener: a click opens the user service
 * protocol through the activity.
 */
class WelcomeStrainRetryClickListener extends LinkSpan {
  final WelcomeActivity activity;

  WelcomeStrainRetryClickListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openUserServiceProtocol();
  }
}
