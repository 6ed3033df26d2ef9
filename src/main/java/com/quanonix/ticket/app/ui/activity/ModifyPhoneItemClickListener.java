/*
 * Row click handler for the phone option list on ModifyPhoneActivity, forwarding all four
 * AdapterView arguments unchanged to onOptionItemSelected.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ModifyPhoneItemClickListener implements AdapterView.OnItemClickListener {
    final ModifyPhoneActivity$$ViewBinder binder;
    final ModifyPhoneActivity activity;
    ModifyPhoneItemClickListener(ModifyPhoneActivity$$ViewBinder binder, ModifyPhoneActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No debounce or range check is done here; the activity receives each tap and the raw
        // position.
        activity.onOptionItemSelected(parent, view, position, id);
    }
}
