/*
 * Dismisses the dialog, then removes entry 7 from controller.dialogStack; no callback runs, so
 * closing and bookkeeping are the click's only effects.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

class DismissRemoveSevenClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Dialog dialog;

  DismissRemoveSevenClickListener(CommonDialogs controller, Dialog dialog) {
    this.controller = controller;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    controller.dialogStack.remove(7);
  }
}
