/*
 * Item click listener for the first order list. It reports tab index 0 and the clicked position to
 * onTabItemClick, which the second list also uses, with index 1.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class MyOrdersFirstTabItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrdersActivity activity;

    MyOrdersFirstTabItemClickListener(MyOrdersActivity myOrdersActivity) {
        this.activity = myOrdersActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.onTabItemClick(0, i);
    }
}
