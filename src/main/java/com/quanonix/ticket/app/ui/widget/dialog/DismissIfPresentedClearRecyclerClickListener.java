/*
 * Confirm counterpart of the cancel listener. The dialog closes and its RecyclerView is cleared
 * only when presenter.onConfirm returns true, so the presenter decides whether a click completes
 * the dialog.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class DismissIfPresentedClearRecyclerClickListener implements View.OnClickListener {
  final CommonDialogs controller;
  final DialogPresenter presenter;
  final Dialog dialog;
  final RecyclerView recyclerView;

  DismissIfPresentedClearRecyclerClickListener(CommonDialogs controller,
      DialogPresenter presenter, Dialog dialog, RecyclerView recyclerView) {
    this.controller = controller;
    this.presenter = presenter;
    this.dialog = dialog;
    this.recyclerView = recyclerView;
  }

  @Override
  public void onClick(View view) {
    // When the presenter refuses, the dialog stays open and the list below is kept.
    if (!presenter.onConfirm()) {
      return;
    }
    // Dismissal comes before the list teardown, the same order the Back-key and cancel handlers
    // use.
    dialog.dismiss();
    if (Build.VERSION.SDK_INT >= 19) {
      recyclerView.onCancelPendingInputEvents();
    } else {
      recyclerView.removeCallbacks(null);
    }
    recyclerView.setAdapter(null);
  }
}
