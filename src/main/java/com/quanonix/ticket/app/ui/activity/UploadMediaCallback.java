package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * The avatar image is uploaded: its media name becomes the account's head image.
 */
class UploadMediaCallback extends DefaultResultCallback<UploadMediaMo> {
    final PersonalInfoActivity activity;

    UploadMediaCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(activity, null, false);
    }

    @Override
    public void onSuccess(UploadMediaMo result) {
        // The loading dialog closes before updateAvatar receives the upload result.
        CommonDialogs.getInstance().dismissLoading();
        activity.updateAvatar(result);
    }

    @Override
    public void onFail(int resultCode, int returnCode, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // This is the same fallback as the profile update: a blank message shows the generic
        // update-failed text.
        AppUtils.getInstance().showToast(AppUtils.getInstance().isEmpty3(message) ? activity.getString(R.string.update_fail) : message);
    }
}
