package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * A tap on the remark field or the bottom bar closes an open pay detail panel.
 */
class ConfirmOrderHeaderClickListener implements View.OnClickListener {
    /**
     * Closing the pay detail panel is the only effect of these taps, whichever view was tapped.
     */
    final ConfirmOrderActivity activity;

    ConfirmOrderHeaderClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePayDetailView();
    }
}
