package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

/**
 * The note under an empty day moves to the first later day that still has shows.
 */
class DateClickListener implements View.OnClickListener {
    final CinemaScheduleViewModel presenter;

    DateClickListener(CinemaScheduleViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The listener holds no state and leaves the choice of date to the view model.
        presenter.selectFirstAvailableDate();
    }
}
