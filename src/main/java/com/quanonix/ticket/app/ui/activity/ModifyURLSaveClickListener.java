/*
 * Save handler on ModifyURLActivity that reads the five edit fields as raw text and passes them to
 * DebugHelperProxy.save, then shows a "success" toast.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.app.base.DebugHelperProxy;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.AppUtils;

class ModifyURLSaveClickListener implements View.OnClickListener {

    final ModifyURLActivity activity;

    ModifyURLSaveClickListener(ModifyURLActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Values go in name, host, port, path, url order, the same order
        // ModifyURLItemClickListener uses when it fills the fields; no trimming or empty check is
        // done.
        DebugHelperProxy.getInstance().save((TicketApplication) TicketApplication.getInstance(), activity.binding.nameEdit.getText().toString(),
                activity.binding.hostEdit.getText().toString(), activity.binding.portEdit.getText().toString(), activity.binding.pathEdit.getText()
                        .toString(), activity.binding.urlEdit.getText().toString());
        // The toast appears right after save returns.
        AppUtils.getInstance().showToastMessage(activity, "success");
    }
}
