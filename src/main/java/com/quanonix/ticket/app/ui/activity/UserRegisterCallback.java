/*
 * Runs the registration request for UserRegisterActivity with a blocking loading dialog and
 * ignores cached results. Success chains into the activity's doRegister step.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * Registration request callback: on success a toast, then the new account logs in; on failure a prompt.
 */
class UserRegisterCallback implements ResultCallback<BaseMo> {
    final UserRegisterActivity activity;

    UserRegisterCallback(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(activity, null, false);
    }

    @Override
    public void onCache(boolean b, BaseMo baseMo) {

    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToast(activity.getString(R.string.register_success));
        // doRegister runs after the toast, so the success message appears before the follow-up
        // step starts.
        activity.doRegister();
    }

    @Override
    public void onFail(int i, int i1, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // A dialog shown on a finishing activity would attach to a window that is going away, so
        // the prompt is skipped in that case.
        if (activity.isFinishing()) {
            return;
        }
        // The failure text becomes the prompt body; only the right button gets a label, and
        // UserRegisterDialogListener receives its clicks.
        CommonDialogs.getInstance().showPrompt(activity, message,
                activity.getString(R.string.ensure_back), null,
                new UserRegisterDialogListener(this)).show();
    }
}
