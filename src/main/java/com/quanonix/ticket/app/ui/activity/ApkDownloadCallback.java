/*
 * Finishes the update flow once an APK download ends. It clears the loading dialog and looks for
 * the file by name in the app files directory. If the file is there, it logs the file length and
 * hands the file to the installer, using the activity reached through the dialog listener and its
 * update callback.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.util.AppUtils2;
import com.quanonix.ticket.common.util.FileDownloader;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.File;

class ApkDownloadCallback implements FileDownloader.DownloadCallback {
    final String fileName;
    final NewMainUpdateDialogListener parent;

    ApkDownloadCallback(NewMainUpdateDialogListener newMainUpdateDialogListener, String fileName) {
        this.parent = newMainUpdateDialogListener;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadFinished(String str, boolean completed) {
        CommonDialogs.getInstance().dismissLoading();
        File file = new File(AppUtils2.getFilesDirPath(), this.fileName);
        StringBuilder stringBuilder;
        // Only the file's presence picks the branch. The install path returns early, so
        // cancelLoading runs only when the file is absent.
        if (file.exists()) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("文件大小=");
            stringBuilder.append(file.length());
            FastSimpleLog.log(stringBuilder.toString());
            AppUtils2.installApk(this.parent.parent.activity, file);
            return;
        }
        CommonDialogs.getInstance().cancelLoading();
    }
}
