/*
 * Opens a confirmation prompt when the refund control is clicked. The prompt uses the refund tips
 * string, with Cancel on the left and OK on the right, and the activity's refundDialogListener
 * decides what each button does, so that field must be set before a click.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;

class MyOrderDetailRefundListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailRefundListener(MyOrderDetailActivity myOrderDetailActivity) {
        this.activity = myOrderDetailActivity;
    }

    @Override
    public void onClick(View view) {
        CommonDialogs.getInstance().showPrompt(this.activity, this.activity.getResources().getString(R.string.refund_ticket_tips), this.activity.getString(R.string.cancel), this.activity.getString(R.string.ok), this.activity.refundDialogListener).show();
    }
}
