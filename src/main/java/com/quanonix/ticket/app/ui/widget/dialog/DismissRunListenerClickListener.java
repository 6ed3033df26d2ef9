/*
 * Wraps a plain View.OnClickListener: the dialog is dismissed and entry 4 removed from
 * controller.dialogStack before the wrapped listener, if any, receives the same clicked view.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

class DismissRunListenerClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Dialog dialog;
  final View.OnClickListener listener;

  DismissRunListenerClickListener(CommonDialogs controller, Dialog dialog,
      View.OnClickListener listener) {
    this.controller = controller;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    controller.dialogStack.remove(4);
    if (listener != null) {
      listener.onClick(view);
    }
  }
}
