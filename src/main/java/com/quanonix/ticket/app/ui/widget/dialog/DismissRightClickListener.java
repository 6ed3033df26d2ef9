/*
 * Closes the dialog, then forwards the click to the optional listener as onClickRight. Unlike the
 * numbered variants it leaves controller.dialogStack alone, and a null listener means the click
 * only dismisses.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

class DismissRightClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Dialog dialog;
  final DialogActionListener listener;

  DismissRightClickListener(CommonDialogs controller, Dialog dialog,
      DialogActionListener listener) {
    this.controller = controller;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    if (listener != null) {
      listener.onClickRight();
    }
  }
}
