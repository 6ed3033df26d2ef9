/*
 * Click handler for the get-later button of ShowOrderCodeActivity; DebouncingOnClickListener drops
 * rapid repeat taps, then doClick forwards to onClickGetLaterBtn on the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowOrderCodeGetLaterClickListener extends DebouncingOnClickListener {
    final ShowOrderCodeActivity$$ViewBinder binder;
    final ShowOrderCodeActivity             activity;

    ShowOrderCodeGetLaterClickListener(ShowOrderCodeActivity$$ViewBinder binder, ShowOrderCodeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickGetLaterBtn();
    }
}
