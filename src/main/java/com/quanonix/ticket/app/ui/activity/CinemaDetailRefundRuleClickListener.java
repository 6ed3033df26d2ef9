/*
 * Forwards a tap on the refund rule control to CinemaDetailActivity.onClickRefundRuleBtn.
 * Debouncing ignores repeated taps while one is being handled.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaDetailRefundRuleClickListener extends DebouncingOnClickListener {
    final CinemaDetailActivity$$ViewBinder binder;
    final CinemaDetailActivity activity;

    CinemaDetailRefundRuleClickListener(CinemaDetailActivity$$ViewBinder binder, CinemaDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickRefundRuleBtn();
    }
}
