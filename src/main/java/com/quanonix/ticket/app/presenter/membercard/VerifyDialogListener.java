/*
 * Handles the two buttons of the login error prompt from IdentityVerifyPresenter; both handlers
 * are empty, so a click runs no presenter code.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class VerifyDialogListener implements DialogActionListener {
    final IdentityVerifyPresenter presenter;

    VerifyDialogListener(IdentityVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickLeft() {
    }

    @Override
    public void onClickRight() {
    }
}
