/*
 * Click listener bound to a ModifyUserNameActivity; any click calls submitUserName, whichever view
 * was clicked.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class ModifyUserNameClickListener implements View.OnClickListener {
    final ModifyUserNameActivity activity;

    ModifyUserNameClickListener(ModifyUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitUserName();
    }
}
