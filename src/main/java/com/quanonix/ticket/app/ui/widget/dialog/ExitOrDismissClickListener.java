/*
 * Either ends the app or closes the dialog, depending on the killApp flag fixed at construction.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

class ExitOrDismissClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final boolean killApp;
  final Dialog dialog;
  final DialogActionListener listener;

  ExitOrDismissClickListener(CommonDialogs controller, boolean killApp, Dialog dialog,
      DialogActionListener listener) {
    this.controller = controller;
    this.killApp = killApp;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    // Killing its own process ends the app at once, so this branch skips dismissal, the
    // dialogStack update and the listener.
    if (killApp) {
      android.os.Process.killProcess(android.os.Process.myPid());
    } else {
      dialog.dismiss();
      controller.dialogStack.remove(4);
      if (listener != null) {
        listener.onClickLeft();
      }
    }
  }
}
