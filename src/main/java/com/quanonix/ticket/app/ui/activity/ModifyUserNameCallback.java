/*
 * Handles the result of a user-name change request made from ModifyUserNameActivity: a loading
 * dialog is shown when the request starts and is dismissed on success or failure. Success hands
 * control back to the activity, and failure shows the message as a toast.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class ModifyUserNameCallback implements ResultCallback<BaseMo> {
    final ModifyUserNameActivity activity;

    ModifyUserNameCallback(ModifyUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCache(boolean flag, BaseMo baseMo) {
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(this.activity, null, Boolean.valueOf(false));
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        CommonDialogs.getInstance().dismissLoading();
        this.activity.returnUserNameResult();
    }

    @Override
    public void onFail(int i, int i2, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // When isEmpty3 reports the message empty, the failure only dismisses the dialog and shows
        // no toast.
        if (!AppUtils.getInstance().isEmpty3(message)) {
            AppUtils.getInstance().showToastMessage(this.activity, message);
        }
    }
}
