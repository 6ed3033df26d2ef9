/*
 * Removes entry 4 from controller.dialogStack, then calls onClickRight on the listener if one is
 * set; it holds no Dialog and never dismisses one.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.view.View;

class RemoveFourRightClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final DialogActionListener listener;

  RemoveFourRightClickListener(CommonDialogs controller, DialogActionListener listener) {
    this.controller = controller;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    controller.dialogStack.remove(4);
    if (listener != null) {
      listener.onClickRight();
    }
  }
}
