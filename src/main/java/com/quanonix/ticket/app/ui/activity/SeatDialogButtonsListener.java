/*
 * Dialog handler for the seat screen: the left button has the presenter show its empty state and
 * the right button opens the order detail through it.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class SeatDialogButtonsListener implements DialogActionListener {
    final SeatActivity activity;

    SeatDialogButtonsListener(SeatActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void onClickLeft() {
        this.activity.presenter.showEmpty();
    }

    @Override
    public void onClickRight() {
        this.activity.presenter.openOrderDetail();
    }
}
