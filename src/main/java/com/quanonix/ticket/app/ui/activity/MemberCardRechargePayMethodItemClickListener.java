/*
 * Row click handler for the payment method list on the recharge screen, passing all four
 * AdapterView arguments unchanged to the activity's onPayMethodItemClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class MemberCardRechargePayMethodItemClickListener implements AdapterView.OnItemClickListener {
    final MemberCardRecharegeActivity$$ViewBinder binder;
    final MemberCardRecharegeActivity activity;

    MemberCardRechargePayMethodItemClickListener(MemberCardRecharegeActivity$$ViewBinder binder, MemberCardRecharegeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * No debouncing or position check happens here; the activity gets every tap and must handle
     * any position the list reports.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onPayMethodItemClick(parent, view, position, id);
    }
}
