package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * Result handler for the email change request, keyed to ModifyEmailActivity: it shows a loading
 * dialog while the call runs, hides it on both outcomes, and reports a failure message as a toast.
 */
class ModifyEmailResultCallback implements ResultCallback<BaseMo> {

    final ModifyEmailActivity activity;

    ModifyEmailResultCallback(ModifyEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Loading appears on start; both onSuccess and onFail must dismiss it or it stays on
        // screen.
        CommonDialogs.getInstance().showLoading(activity, null, false);
    }

    /**
     * Cached results are ignored, so only a live response ends the loading state.
     */
    @Override
    public void onCache(boolean isFromCache, BaseMo result) {

    }

    @Override
    public void onSuccess(BaseMo result) {
        CommonDialogs.getInstance().dismissLoading();
        // The activity's returnEmailResult is called only after the loading dialog is gone.
        activity.returnEmailResult();
    }

    /**
     * Both error codes are ignored; only the message text reaches the user.
     */
    @Override
    public void onFail(int errorCode, int subErrorCode, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // A message that isEmpty3 reports as empty gives no toast, so the failure is then silent
        // apart from the loading dialog closing.
        if (!AppUtils.getInstance().isEmpty3(message)) {
            AppUtils.getInstance().showToastMessage(activity, message);
        }
    }
}
