/*
 * Behaves like OrderInfoDebouncedClickListener: after Butter Knife's debouncing, each accepted
 * click is forwarded to ShowOrderInfoDialog.onClick with the clicked view unchanged.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoDebouncedClickListenerCopy extends DebouncingOnClickListener {
  final ShowOrderInfoDialog$$ViewBinder viewBinder;
  final ShowOrderInfoDialog dialog;

  OrderInfoDebouncedClickListenerCopy(ShowOrderInfoDialog$$ViewBinder viewBinder, ShowOrderInfoDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
