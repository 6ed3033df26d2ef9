/*
 * Reacts to an update check result by showing an update dialog. The dialog's buttons are handled
 * by NewMainUpdateDialogListener, which starts the APK download that ApkDownloadCallback
 * completes.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.log.FastSimpleLog;

class NewMainUpdateCallback extends UpdateManager.UpdateCallback<UpdateMo> {
    final android.app.Activity activity;

    NewMainUpdateCallback(android.app.Activity newMainActivity) {
        this.activity = newMainActivity;
    }

    @Override
    public void onSuccess(UpdateMo updateMo) {
        super.onSuccess(updateMo);
        // Nothing is shown unless the result exists and both force and message are non-empty.
        // Force counts as true only for the exact string "true", so any other non-empty value
        // shows a dialog that is not forced.
        if (updateMo != null && !StringUtils2.isEmpty(updateMo.force) && !StringUtils2.isEmpty(updateMo.message)) {
            String apkUrl = updateMo.androidUpgradeUrl;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UpdateMo-->updateMo.message");
            stringBuilder.append(updateMo.message);
            stringBuilder.append(",apkUrl=");
            stringBuilder.append(apkUrl);
            FastSimpleLog.log(stringBuilder.toString());
            CommonDialogs.getInstance().showUpdateDialog(this.activity, updateMo.title, updateMo.message, 20369647L, "true".equals(updateMo.force), new NewMainUpdateDialogListener(this, apkUrl));
        }
    }
}
