/*
 * On click, dismisses the dialog, removes entry 8 from controller.dialogStack and only then, if
 * the listener is non-null, reports a left-button click; these steps match
 * DismissRemoveEightLeftAltClickListener exactly.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

class DismissRemoveEightLeftClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Dialog dialog;
  final DialogActionListener listener;

  DismissRemoveEightLeftClickListener(CommonDialogs controller, Dialog dialog,
      DialogActionListener listener) {
    this.controller = controller;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    controller.dialogStack.remove(8);
    if (listener != null) {
      listener.onClickLeft();
    }
  }
}
