/*
 * Handles the refund confirmation prompt. The right button, labelled OK by
 * MyOrderDetailRefundListener, calls refundOrder on the presenter; the left button, labelled
 * Cancel, does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class MyOrderDetailRefundDialogListener implements DialogActionListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailRefundDialogListener(MyOrderDetailActivity myOrderDetailActivity) {
        this.activity = myOrderDetailActivity;
    }

    @Override
    public void onClickLeft() {
    }

    @Override
    public void onClickRight() {
        this.activity.presenter.refundOrder();
    }
}
