/*
 * Forwards a tap on the order detail control to ConfirmGoodOrderActivity.onClickShowOrderDetail.
 * Debouncing ignores repeated taps while one is being handled.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmGoodOrderDetailClickListener extends DebouncingOnClickListener {
    final ConfirmGoodOrderActivity$$ViewBinder binder;
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderDetailClickListener(ConfirmGoodOrderActivity$$ViewBinder binder, ConfirmGoodOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickShowOrderDetail();
    }
}
