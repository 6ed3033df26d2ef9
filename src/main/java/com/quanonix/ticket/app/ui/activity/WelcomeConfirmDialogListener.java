/*
 * Listener for a welcome-screen confirmation dialog. The right button reopens the agreement
 * dialog; the left button does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class WelcomeConfirmDialogListener implements DialogActionListener {
  final WelcomeActivity activity;

  WelcomeConfirmDialogListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClickLeft() {
  }

  @Override
  public void onClickRight() {
    activity.showAgreementDialog();
  }
}
