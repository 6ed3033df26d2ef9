/*
 * Click handler for the close button of ShowOrderCodeActivity; DebouncingOnClickListener drops
 * rapid repeat taps, then doClick forwards to onClickCloseBtn on the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowOrderCodeCloseClickListener extends DebouncingOnClickListener {
    final ShowOrderCodeActivity$$ViewBinder binder;
    final ShowOrderCodeActivity             activity;

    ShowOrderCodeCloseClickListener(ShowOrderCodeActivity$$ViewBinder binder, ShowOrderCodeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickCloseBtn();
    }
}
