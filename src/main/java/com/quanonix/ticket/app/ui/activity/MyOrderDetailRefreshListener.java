/*
 * Butter Knife debouncing click handler that forwards a click to the order detail activity's
 * onClickRefresh. The binder is stored, but doClick uses only the activity reference.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailRefreshListener extends DebouncingOnClickListener {
    final MyOrderDetailActivity$$ViewBinder binder;
    final MyOrderDetailActivity activity;

    MyOrderDetailRefreshListener(MyOrderDetailActivity$$ViewBinder binder, MyOrderDetailActivity myOrderDetailActivity) {
        this.binder = binder;
        this.activity = myOrderDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickRefresh();
    }
}
