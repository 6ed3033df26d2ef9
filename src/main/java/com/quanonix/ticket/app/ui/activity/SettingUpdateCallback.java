package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.b.DialogManager;

/**
 * The settings page's update check: the loading dialog closes, then the update dialog shows as at the start,
 * or a note that the version is the latest.
 */
class SettingUpdateCallback extends NewMainUpdateCallback {

    SettingUpdateCallback(SettingActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(UpdateMo updateMo) {
        // The loading dialog closes before the parent's handling runs.
        DialogManager.getInstance().dismissLoading();
        super.onSuccess(updateMo);
        // No update is offered when the result is null or lacks either the force flag or the
        // message; only then is the user told the version is the latest.
        if (updateMo == null || StringUtils2.isEmpty(updateMo.force) || StringUtils2.isEmpty(updateMo.message)) {
            AppUtils.getInstance().showToastRes(R.string.account_latest_version);
        }
    }

    @Override
    public void onFail(int resultCode, int returnCode, String message) {
        super.onFail(resultCode, returnCode, message);
        DialogManager.getInstance().dismissLoading();
    }
}
