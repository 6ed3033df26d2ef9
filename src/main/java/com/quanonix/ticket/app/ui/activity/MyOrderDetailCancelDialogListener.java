/*
 * Dialog action handler in which the left button closes the order through the order detail
 * presenter and the right button is an intentional no-op.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class MyOrderDetailCancelDialogListener implements DialogActionListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailCancelDialogListener(MyOrderDetailActivity myOrderDetailActivity) {
        this.activity = myOrderDetailActivity;
    }

    @Override
    public void onClickLeft() {
        this.activity.presenter.closeOrder();
    }

    @Override
    public void onClickRight() {
    }
}
