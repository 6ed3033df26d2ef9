/*
 * Click handler for the verify-code dialog's cancel button that closes the dialog and then reports
 * the cancellation to the verify-code callback.
 */
package com.quanonix.ticket.common.pay;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.pay.callback.VerifyCodeListener;

class DismissCancelClickListener implements View.OnClickListener {

    final Dialog dialog;

    final VerifyCodeListener callback;

    final CardDialogHelper presenter;

    DismissCancelClickListener(CardDialogHelper presenter, Dialog dialog, VerifyCodeListener callback) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public void onClick(View view) {
        // Dismissal comes first here, so the callback runs once the dialog has already been asked
        // to close.
        dialog.dismiss();
        callback.cancel();
    }
}
