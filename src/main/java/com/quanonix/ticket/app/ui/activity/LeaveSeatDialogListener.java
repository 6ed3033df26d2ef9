/*
 * Handles the leave dialog on the seat screen: the left button asks the presenter to show progress
 * and then closes the activity, while the right button does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class LeaveSeatDialogListener implements DialogActionListener {
    final SeatActivity activity;

    LeaveSeatDialogListener(SeatActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override // com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener
    public void onClickLeft() {
        this.activity.presenter.showProgress();
        this.activity.finish();
    }

    @Override // com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener
    public void onClickRight() {
    }
}
