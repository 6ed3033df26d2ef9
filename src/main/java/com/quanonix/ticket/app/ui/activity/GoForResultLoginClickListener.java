/*
 * On click, opens the screen behind TicketFactory's seat router for a result, with the seat screen
 * as caller and the fixed request code 201.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.factory.TicketFactory;

class GoForResultLoginClickListener implements View.OnClickListener {
    final SeatActivity activity;

    GoForResultLoginClickListener(SeatActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        TicketFactory.getSeatRouter().goForResult(this.activity, 201);
    }
}
