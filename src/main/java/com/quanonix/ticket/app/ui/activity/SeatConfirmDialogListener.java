/*
 * Dialog handler for the seat screen whose left button calls the presenter's onLoadMore and whose
 * right button does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class SeatConfirmDialogListener implements DialogActionListener {
    final SeatActivity activity;

    SeatConfirmDialogListener(SeatActivity targetActivity) {
        this.activity = targetActivity;
    }

    public void onClickLeft() {
        this.activity.presenter.onLoadMore();
    }

    public void onClickRight() {
    }
}
