package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

/**
 * The retry button of the failed schedule load loads the schedules again.
 */
class RetryClickListener implements View.OnClickListener {
    final CinemaScheduleViewModel presenter;

    RetryClickListener(CinemaScheduleViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Same entry as the first load, so a retry repeats the whole schedule request.
        presenter.loadSchedules();
    }
}
