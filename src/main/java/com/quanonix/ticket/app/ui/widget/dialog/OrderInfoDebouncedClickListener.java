/*
 * Butter Knife listener for ShowOrderInfoDialog: DebouncingOnClickListener filters rapid repeat
 * clicks, and each click it lets through is passed to the dialog's own onClick.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoDebouncedClickListener extends DebouncingOnClickListener {
  final ShowOrderInfoDialog$$ViewBinder viewBinder;
  final ShowOrderInfoDialog dialog;

  OrderInfoDebouncedClickListener(ShowOrderInfoDialog$$ViewBinder viewBinder, ShowOrderInfoDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
