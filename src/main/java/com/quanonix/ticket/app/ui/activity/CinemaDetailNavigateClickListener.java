/*
 * Opens the cinema map screen for the activity's current cinemaId. This is a plain
 * View.OnClickListener, so every tap calls go, with no debounce.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.factory.TicketFactory;

class CinemaDetailNavigateClickListener implements View.OnClickListener {
    final CinemaDetailActivity activity;

    CinemaDetailNavigateClickListener(CinemaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TicketFactory.getCinemaMap()
                .params(CinemaParamsFactory.create()
                        .setCinemaId(activity.cinemaId))
                .go(activity);
    }
}
