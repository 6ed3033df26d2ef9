/*
 * On each click, starts a barcode scan from the stored Activity through BarCodeLauncher.startScan;
 * the dialog stays open and no dialog bookkeeping changes.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.common.barcode.BarCodeLauncher;

class ScanBarcodeClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final Activity activity;

  ScanBarcodeClickListener(CommonDialogs controller, Activity activity) {
    this.controller = controller;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    BarCodeLauncher.startScan(activity);
  }
}
