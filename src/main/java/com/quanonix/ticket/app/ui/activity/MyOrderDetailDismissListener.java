/*
 * Click listener that dismisses the dialog held in the activity's dialog field; that field must be
 * set before a click arrives.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrderDetailDismissListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailDismissListener(MyOrderDetailActivity myOrderDetailActivity) {
        this.activity = myOrderDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
