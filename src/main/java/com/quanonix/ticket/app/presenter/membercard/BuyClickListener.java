/*
 * Opens the goods list for the schedule screen's current cinema when the snacks button is tapped.
 * It builds the navigation params from the presenter's cinema field.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.factory.TicketFactory;

/**
 * The snacks button of a cinema that sells goods opens its goods.
 */
class BuyClickListener implements View.OnClickListener {
    final CinemaScheduleViewModel presenter;

    BuyClickListener(CinemaScheduleViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The cinema is read at click time, not when the listener is built, so a cinema changed
        // later is the one used.
        TicketFactory.getNewGoodList().params(CinemaParamsFactory.create().setCinema(presenter.cinema.get())).go(view.getContext());
    }
}
