package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * The header's back button: goes back the way the back key does.
 */
class ConfirmOrderClickListener implements View.OnClickListener {
    /**
     * Held so every click reaches the same page instance the listener was created for.
     */
    final ConfirmOrderActivity activity;

    ConfirmOrderClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes the same path as the back key, so any back handling in the activity applies to this
     * button too.
     */
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
