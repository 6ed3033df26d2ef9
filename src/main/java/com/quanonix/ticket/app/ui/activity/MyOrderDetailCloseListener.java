/*
 * Plain click listener that calls closeOrder on the order detail presenter directly, with no
 * confirmation step of its own.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrderDetailCloseListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailCloseListener(MyOrderDetailActivity myOrderDetailActivity) {
        this.activity = myOrderDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.presenter.closeOrder();
    }
}
