/*
 * Checked-state handler on ModifyURLActivity that writes each toggle through
 * DebugHelperProxy.saveCheck, using the application instance cast to TicketApplication.
 */
package com.quanonix.ticket.app.ui.activity;

import android.widget.CompoundButton;

import com.quanonix.ticket.app.base.DebugHelperProxy;
import com.quanonix.ticket.app.base.TicketApplication;

class ModifyURLCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ModifyURLActivity activity;

    ModifyURLCheckedChangeListener(ModifyURLActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new state is saved on every change; buttonView is not used, so one listener serves
        // any switch it is set on.
        DebugHelperProxy.getInstance().saveCheck((TicketApplication) TicketApplication.getInstance(), isChecked);
    }
}
