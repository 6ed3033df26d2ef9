/*
 * Listener attached to the prompt that a failed password reset shows. Neither button handler takes
 * any action here.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class ResetPasswordDialogListener implements DialogActionListener {
  private final ResetPasswordResetCallback owner;

  ResetPasswordDialogListener(ResetPasswordResetCallback callback) {
    owner = callback;
  }

  @Override
  public void onClickLeft() {

  }

  @Override
  public void onClickRight() {

  }
}
