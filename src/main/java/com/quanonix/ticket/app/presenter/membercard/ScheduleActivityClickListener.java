package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

import com.quanonix.ticket.factory.TicketFactory;

/**
 * The bind-card tip opens card binding; the screen reloads the schedules when a card was bound (request 1).
 */
class ScheduleActivityClickListener implements View.OnClickListener {
    final CinemaScheduleViewModel presenter;

    ScheduleActivityClickListener(CinemaScheduleViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Request code 1 has to match the code the schedule screen checks before reloading.
        TicketFactory.getCardBind().goForResult(presenter.activity, 1);
    }
}
