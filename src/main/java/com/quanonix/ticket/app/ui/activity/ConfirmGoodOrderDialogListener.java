package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

/**
 * The right button (recharge now) opens the selected card's recharge; the left button does nothing.
 */
class ConfirmGoodOrderDialogListener implements DialogActionListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderDialogListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickLeft() {

    }

    @Override
    public void onClickRight() {
        activity.presenter.onPause();
    }
}
