/*
 * Click handler for the close-tips button of ShowOrderCodeActivity; DebouncingOnClickListener
 * drops rapid repeat taps, then doClick forwards to onClickCloseTipsBtn on the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowOrderCodeCloseTipsClickListener extends DebouncingOnClickListener {
    final ShowOrderCodeActivity$$ViewBinder binder;
    final ShowOrderCodeActivity             activity;

    ShowOrderCodeCloseTipsClickListener(ShowOrderCodeActivity$$ViewBinder binder, ShowOrderCodeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickCloseTipsBtn();
    }
}
