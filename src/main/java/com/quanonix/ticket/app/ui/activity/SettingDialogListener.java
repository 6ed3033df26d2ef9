/*
 * Button actions for the SettingActivity dialog: the left button runs no code here, and the right
 * button calls doLogout.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class SettingDialogListener implements DialogActionListener {
    final SettingActivity activity;

    SettingDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickLeft() {

    }

    @Override
    public void onClickRight() {
        activity.doLogout();
    }
}
