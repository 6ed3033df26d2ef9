/*
 * Handles the Back key on a list dialog: the presenter is told of a cancel, the dialog closes,
 * then the RecyclerView stops pending input and loses its adapter. Any other key is left to
 * default handling.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

class BackKeyDismissListener implements DialogInterface.OnKeyListener {
  final CommonDialogs controller;
  final DialogPresenter presenter;
  final RecyclerView recyclerView;

  BackKeyDismissListener(CommonDialogs controller, DialogPresenter presenter,
      RecyclerView recyclerView) {
    this.controller = controller;
    this.presenter = presenter;
    this.recyclerView = recyclerView;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Returning true consumes Back, so the dialog's own Back handling does not also run;
    // onCancelPendingInputEvents exists only from API 19.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      presenter.onCancel();
      dialog.dismiss();
      if (Build.VERSION.SDK_INT >= 19) {
        recyclerView.onCancelPendingInputEvents();
      } else {
        recyclerView.removeCallbacks(null);
      }
      recyclerView.setAdapter(null);
      return true;
    } else {
      return false;
    }
  }
}
