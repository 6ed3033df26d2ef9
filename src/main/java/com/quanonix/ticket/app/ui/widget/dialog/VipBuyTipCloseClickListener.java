package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.widget.b.DialogManager;

/**
 * Closes the gold seat VIP tip (close and ensure) dialog and removes it from DialogManager under id 4.
 */
class VipBuyTipCloseClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Dialog dialog;

  VipBuyTipCloseClickListener(CommonDialogs controller, Dialog dialog) {
    this.controller = controller;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    // 4 must match the id the dialog was added under, or it stays registered.
    DialogManager.getInstance().removeDialog(4);
  }
}
