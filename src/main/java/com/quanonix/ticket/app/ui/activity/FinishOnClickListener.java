/*
 * Closes the seat screen on click, but only when the presenter's onBackPressed returns true; a
 * false return keeps the screen open.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final SeatActivity activity;

    FinishOnClickListener(SeatActivity targetActivity) {
        this.activity = targetActivity;
    }

    public void onClick(View v) {
        if (this.activity.presenter.onBackPressed()) {
            this.activity.finish();
        }
    }
}
