/*
 * Click handler for a cancel button that tells the password callback the input was cancelled and
 * then dismisses the dialog.
 */
package com.quanonix.ticket.common.pay;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.pay.callback.PassInputListener;

/**
 * 取消按钮点击回调。
 */
class CancelClickListener implements View.OnClickListener {

    final PassInputListener callback;

    final Dialog dialog;

    final CardDialogHelper presenter;

    CancelClickListener(CardDialogHelper presenter, PassInputListener callback, Dialog dialog) {
        this.presenter = presenter;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback is told first and the dialog is dismissed afterwards.
        callback.cancel();
        dialog.dismiss();
    }
}
