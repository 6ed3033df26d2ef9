package com.quanonix.ticket.app.ui.widget.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.quanonix.ticket.common.widget.b.DialogManager;

/**
 * Back on the codes page closes it as its close icon does (DialogManager id 5).
 */
class CodesPageKeyListener implements DialogInterface.OnKeyListener {
  final CommonDialogs controller;

  CodesPageKeyListener(CommonDialogs controller) {
    this.controller = controller;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Other keys return false and get the dialog's default handling.
    if (keyCode != KeyEvent.KEYCODE_BACK) {
      return false;
    }
    dialog.dismiss();
    DialogManager.getInstance().removeDialog(5);
    // Returning true consumes back, so the dialog's own cancel handling does not also run.
    return true;
  }
}
