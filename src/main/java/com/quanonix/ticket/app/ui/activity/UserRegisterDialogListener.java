/*
 * Listener for the registration failure prompt. It keeps the owning callback, and neither button
 * runs any code here.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class UserRegisterDialogListener implements DialogActionListener {
    final UserRegisterCallback owner;

    UserRegisterDialogListener(UserRegisterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClickLeft() {

    }

    @Override
    public void onClickRight() {

    }
}
