/*
 * Dismisses the dialog, removes entry 7 from controller.dialogStack, then calls onClickLeft on the
 * listener if one was given; a null listener turns the click into a plain dismiss.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

class DismissRemoveSevenLeftAltClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Dialog dialog;
  final DialogActionListener listener;

  DismissRemoveSevenLeftAltClickListener(CommonDialogs controller, Dialog dialog,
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
