package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.widget.b.DialogManager;

/**
 * Closes the coupon info dialog and removes it from DialogManager under id 3.
 */
class CouponInfoCloseClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Dialog dialog;

  CouponInfoCloseClickListener(CommonDialogs controller, Dialog dialog) {
    this.controller = controller;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    // 3 must match the id the dialog was added under, or it stays registered.
    DialogManager.getInstance().removeDialog(3);
  }
}
