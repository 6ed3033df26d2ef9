package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * A profile change was saved: the account is fetched again so the page shows the server's copy.
 */
class UpdateAccountCallback extends DefaultResultCallback<BaseMo> {
    final PersonalInfoActivity activity;

    UpdateAccountCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(activity, null, false);
    }

    @Override
    public void onSuccess(BaseMo result) {
        AppUtils.getInstance().showToastRes(R.string.update_success);
        // Success does not dismiss the loading dialog here; it stays up while the account is
        // requested again.
        activity.requestAccountInfo();
    }

    @Override
    public void onFail(int resultCode, int returnCode, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // A blank server message falls back to the generic update-failed text.
        AppUtils.getInstance().showToast(AppUtils.getInstance().isEmpty3(message) ? activity.getString(R.string.update_fail) : message);
    }
}
