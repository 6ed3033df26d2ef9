/*
 * Makes a click on the cinema show screen call retry on the activity's presenter, which is read at
 * click time rather than stored here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class CinemaRetryClickListener implements View.OnClickListener {
    final SelectCinemaShowActivtiy activity;

    CinemaRetryClickListener(SelectCinemaShowActivtiy targetActivity) {
        this.activity = targetActivity;
    }

    public void onClick(View v) {
        this.activity.presenter.retry();
    }
}
