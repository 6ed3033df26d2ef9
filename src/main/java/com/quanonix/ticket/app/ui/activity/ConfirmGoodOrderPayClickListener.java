package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.factory.TicketFactory;

class ConfirmGoodOrderPayClickListener implements View.OnClickListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderPayClickListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The chosen card comes back to ConfirmGoodOrderActivity's activity result under request
        // code 4002.
        TicketFactory.getMemberCardList().goForResult(activity, 4002);
    }
}
