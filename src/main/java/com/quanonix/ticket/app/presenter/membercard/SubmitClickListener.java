package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

import com.quanonix.ticket.common.login.LoginManager;

/**
 * The login hint's text logs in; after the login the schedules load again with the member's prices.
 */
class SubmitClickListener implements View.OnClickListener {
    final CinemaScheduleViewModel presenter;

    SubmitClickListener(CinemaScheduleViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The login's outcome goes to the view model's cinemaCallback, which reloads the schedules
        // with member prices.
        LoginManager.getInstance().autoLogin(true, presenter.cinemaCallback);
    }
}
