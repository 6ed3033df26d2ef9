/*
 * Closes the dialog and calls removeDialog(6) on the DialogManager singleton, the same call
 * SubmitInputClickListener makes after accepting input.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.widget.b.DialogManager;

class DismissSelectOptionSixListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Dialog dialog;

  DismissSelectOptionSixListener(CommonDialogs controller, Dialog dialog) {
    this.controller = controller;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
      DialogManager.getInstance().removeDialog(6);
  }
}
