/*
 * Cancels the dialog whose button was pressed, whichever button it was; the activity is not
 * involved.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final SelectCityActivity activity;

    DialogCancelListener(SelectCityActivity targetActivity) {
        this.activity = targetActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
