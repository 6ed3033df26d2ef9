/*
 * Keeps the activity it was built with and, on any click, calls its closePayDetailView; the tapped
 * view itself is ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * The close control of the pay detail panel.
 */
class ConfirmOrderPayDetailCloseListener implements View.OnClickListener {
    final ConfirmOrderActivity activity;

    ConfirmOrderPayDetailCloseListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePayDetailView();
    }
}
