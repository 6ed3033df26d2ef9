/*
 * Item click listener for the second order list. It reports tab index 1 and the clicked row
 * position to onTabItemClick, which the first list calls with index 0.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class MyOrdersSecondTabItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrdersActivity activity;

    MyOrdersSecondTabItemClickListener(MyOrdersActivity myOrdersActivity) {
        this.activity = myOrdersActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.onTabItemClick(1, i);
    }
}
