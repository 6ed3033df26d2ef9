/*
 * Acts on the two buttons of the update dialog. The left button ends the app process outright. The
 * right button shows a loading dialog and a toast, then downloads the APK from apkUrl under a
 * date-stamped file name.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Process;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.FileDownloader;

import java.util.Date;

class NewMainUpdateDialogListener implements DialogActionListener {
    final String apkUrl;
    final NewMainUpdateCallback parent;

    NewMainUpdateDialogListener(NewMainUpdateCallback newMainUpdateCallback, String apkUrl) {
        this.parent = newMainUpdateCallback;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onClickLeft() {
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onClickRight() {
        CommonDialogs.getInstance().showLoading(this.parent.activity, null, Boolean.valueOf(false));
        AppUtils.getInstance().showToastRes(R.string.download_now);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("app_");
        stringBuilder.append(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        stringBuilder.append(".apk");
        // The name is app_, then the current date as yyyy-MM-dd, then .apk, so downloads on the
        // same day share one file name. ApkDownloadCallback looks the file up by this same name.
        String fileName = stringBuilder.toString();
        FileDownloader.download(fileName, this.apkUrl, new ApkDownloadCallback(this, fileName));
    }
}
