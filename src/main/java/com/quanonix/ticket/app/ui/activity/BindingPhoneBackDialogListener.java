/*
 * Dialog listener handed to the prompt that BindingPhoneBindCallback shows after a failed bind;
 * both button handlers are empty, so a click runs no code here.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class BindingPhoneBackDialogListener implements DialogActionListener {
  final BindingPhoneBindCallback owner;

  BindingPhoneBackDialogListener(BindingPhoneBindCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClickLeft() {
  }

  @Override
  public void onClickRight() {
  }
}
