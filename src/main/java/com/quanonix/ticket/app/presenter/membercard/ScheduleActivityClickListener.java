package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

/**
 * The more button of the cinema's activity list opens or folds the list.
 */
class ScheduleActivityClickListener implements View.OnClickListener {
    final CinemaScheduleViewModel presenter;

    ScheduleActivityClickListener(CinemaScheduleViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.adjustListHeight();
    }
}
