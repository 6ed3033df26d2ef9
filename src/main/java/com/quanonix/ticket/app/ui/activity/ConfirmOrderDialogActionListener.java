package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

/**
 * The card balance notice: its right button (recharge now) opens the card recharge for the chosen pay tool.
 */
class ConfirmOrderDialogActionListener implements DialogActionListener {
    /**
     * The page whose presenter the right button drives.
     */
    final ConfirmOrderActivity activity;

    ConfirmOrderDialogActionListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * The left button has no action of its own; only the right one reaches the presenter.
     */
    @Override
    public void onClickLeft() {
    }

    @Override
    public void onClickRight() {
        activity.presenter.onLoadMore();
    }
}
