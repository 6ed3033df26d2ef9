package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

/**
 * The cinema header of the show list opens the cinema's detail.
 */
class SeatClickListener implements View.OnClickListener {
    final CinemaScheduleViewModel presenter;

    SeatClickListener(CinemaScheduleViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The view model decides what opens; the clicked view is not used.
        presenter.requestOrderDetail();
    }
}
