/*
 * Login callback for UserRegisterActivity. Both outcomes dismiss the loading dialog, clear
 * verifyToken, show a toast and close the screen. Only success calls setResult with RESULT_OK, so
 * the caller sees OK only when login worked.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.login.LoginCallback;
import com.quanonix.ticket.common.util.AppUtils;

class UserLoginCallback implements LoginCallback {
    final UserRegisterActivity activity;

    UserLoginCallback(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        CommonDialogs.getInstance().dismissLoading();
        activity.verifyToken = null;
        AppUtils.getInstance().showToast(activity.getString(R.string.logined));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFail(int i, int i1, String msg) {
        CommonDialogs.getInstance().dismissLoading();
        // The token is cleared on failure as well, so a later attempt does not reuse it.
        activity.verifyToken = null;
        AppUtils.getInstance().showToast(activity.getString(R.string.please_login));
        activity.finish();
    }
}
