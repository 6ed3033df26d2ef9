package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.factory.TicketFactory;

/**
 * Footer of the member card list: opens the bind card page.
 */
class BindCardClickListener implements View.OnClickListener {
    final MemberCardListActivity activity;

    BindCardClickListener(MemberCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every footer tap opens the bind card page; nothing on the list is checked first.
        TicketFactory.getCardBind().go(activity);
    }
}
