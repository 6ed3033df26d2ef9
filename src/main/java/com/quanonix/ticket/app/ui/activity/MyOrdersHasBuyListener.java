/*
 * Butter Knife debouncing click handler that calls onClickHasBuy on MyOrdersActivity. Quick repeat
 * clicks are dropped, and the stored binder is never read in doClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrdersHasBuyListener extends DebouncingOnClickListener {
    final MyOrdersActivity$$ViewBinder binder;
    final MyOrdersActivity activity;

    MyOrdersHasBuyListener(MyOrdersActivity$$ViewBinder binder, MyOrdersActivity myOrdersActivity) {
        this.binder = binder;
        this.activity = myOrdersActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickHasBuy();
    }
}
