/*
 * Butter Knife debouncing click handler that forwards a click to onClickGoodsDetailLayout on the
 * order detail activity. Quick repeat taps are filtered, and the stored binder plays no part in
 * doClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailGoodsClickListener extends DebouncingOnClickListener {
    final MyOrderDetailActivity$$ViewBinder binder;
    final MyOrderDetailActivity activity;

    MyOrderDetailGoodsClickListener(MyOrderDetailActivity$$ViewBinder binder, MyOrderDetailActivity myOrderDetailActivity) {
        this.binder = binder;
        this.activity = myOrderDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickGoodsDetailLayout();
    }
}
