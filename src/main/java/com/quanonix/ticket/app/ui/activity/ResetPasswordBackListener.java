/*
 * Sends a click on the reset password screen's back control to onBackPressed, so it behaves like
 * the system back key.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class ResetPasswordBackListener implements View.OnClickListener {
  final ResetPasswordActivity activity;

  ResetPasswordBackListener(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
