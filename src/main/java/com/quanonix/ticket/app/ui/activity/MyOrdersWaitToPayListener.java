/*
 * Butter Knife debouncing click handler that forwards a click to onClickWaitToPay on
 * MyOrdersActivity. It filters rapid repeat taps, and the binder field is kept but not used.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrdersWaitToPayListener extends DebouncingOnClickListener {
    final MyOrdersActivity$$ViewBinder binder;
    final MyOrdersActivity activity;

    MyOrdersWaitToPayListener(MyOrdersActivity$$ViewBinder binder, MyOrdersActivity myOrdersActivity) {
        this.binder = binder;
        this.activity = myOrdersActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickWaitToPay();
    }
}
