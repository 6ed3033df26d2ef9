package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

/**
 * Closing the login hint hides it for the rest of the day.
 */
class SubmitClickListener implements View.OnClickListener {
    final CinemaScheduleViewModel presenter;

    SubmitClickListener(CinemaScheduleViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.saveDate();
    }
}
