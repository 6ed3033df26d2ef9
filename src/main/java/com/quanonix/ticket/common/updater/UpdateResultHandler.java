/*
 * Default result handler for update checks. After a success whose force flag is the exact string
 * "true", it opens a forced-update dialog on the bound Activity, with a quit button and an
 * update-now button handled by ForceUpdateDialogListener. Other successes, and any context that is
 * not an Activity or has been collected, do nothing beyond the base handling.
 */
package com.quanonix.ticket.common.updater;

import android.app.Activity;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.widget.b.DialogManager;

class UpdateResultHandler extends UpdateManager.UpdateCallback<UpdateMo> {

    final UpdateManager manager;


    UpdateResultHandler(UpdateManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onSuccess(UpdateMo data) {
        super.onSuccess(data);
        if (contextRef.get() != null && Activity.class.isInstance(contextRef.get())) {
            // The match is case-sensitive, so "TRUE" or a null force shows no dialog.
            if("true".equals(data.force)) {
                DialogManager.getInstance().showSwitchDialog
                        ((Activity) contextRef.get(),
                                contextRef.get().getString(AppResources.StringIds.must_update),
                                null,
                                contextRef.get().getString(AppResources.StringIds.out),
                                null,
                                contextRef.get().getString(AppResources.StringIds.update_now),
                                new ForceUpdateDialogListener(UpdateResultHandler.this),
                                null,
                                false,
                                false).show();
            }
        }
    }

    @Override
    public void onFail(int requestId, int returnCode, String msg) {
        super.onFail(requestId, returnCode, msg);
        // Passes the bound context with the flag false and zero sizes; showLoading opens a dialog
        // only when the flag is true.
        manager.showLoading(contextRef.get(), false, 0, 0);
    }
}
