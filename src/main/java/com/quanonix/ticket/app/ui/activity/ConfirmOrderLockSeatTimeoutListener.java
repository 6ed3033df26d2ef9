package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

/**
 * The seat lock ran out: either button leaves for the seat map of the same show (schedule and
 * cinema in the bundle).
 */
class ConfirmOrderLockSeatTimeoutListener implements DialogActionListener {
    /**
     * Page to leave once the seat map opens.
     */
    final ConfirmOrderActivity activity;
    /**
     * Passed whole to SeatActivity, so it must carry everything that page needs to reopen the same
     * show.
     */
    final Bundle bundle;

    ConfirmOrderLockSeatTimeoutListener(ConfirmOrderActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    /**
     * Both buttons lead to the same place, so neither can leave the user on the expired order.
     */
    @Override
    public void onClickLeft() {
        onClickRight();
    }

    @Override
    public void onClickRight() {
        activity.startActivity(new Intent(activity, SeatActivity.class).putExtras(bundle));
        activity.finish();
    }
}
