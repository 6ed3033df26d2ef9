/*
 * Click listener that finishes the given TicketActivity whenever a view it is attached to is
 * clicked.
 */
package com.quanonix.ticket.app.base;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final TicketActivity activity;

    FinishClickListener(TicketActivity ticketActivity) {
        activity = ticketActivity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
