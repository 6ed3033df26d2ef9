/*
 * Dialog button handler that just cancels the dialog it belongs to, and does nothing with the
 * presenter it holds.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainPresenter presenter;
    CancelClickListener(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
