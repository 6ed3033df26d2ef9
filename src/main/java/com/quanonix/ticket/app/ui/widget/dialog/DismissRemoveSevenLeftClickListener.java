/*
 * On click the dialog closes, entry 7 is removed from controller.dialogStack, and then a non-null
 * listener gets onClickLeft; the steps and their order match
 * DismissRemoveSevenLeftAltClickListener.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

class DismissRemoveSevenLeftClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Dialog dialog;
  final DialogActionListener listener;

  DismissRemoveSevenLeftClickListener(CommonDialogs controller, Dialog dialog,
      DialogActionListener listener) {
    this.controller = controller;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    controller.dialogStack.remove(7);
    if (listener != null) {
      listener.onClickLeft();
    }
  }
}
