/*
 * Closes the loading dialog on either outcome of a login attempt for a PhoneLoginPresenter. On
 * success it shows a toast and has the presenter finish with the login result. On failure it
 * passes the type, code and error text to the presenter's handleError.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.login.LoginCallback;
import com.quanonix.ticket.common.util.AppUtils;

class LoginResultCallback implements LoginCallback {
        final PhoneLoginPresenter owner;

        LoginResultCallback(PhoneLoginPresenter contain) {
            owner = contain;
        }

        @Override
        public void onSuccess() {
            CommonDialogs.getInstance().dismissLoading();
            AppUtils.getInstance().showToast(owner.activity.getString(R.string.login_success));
            owner.finishWithLoginResult();
        }

        @Override
        public void onFail(int type, int code, String err) {
            CommonDialogs.getInstance().dismissLoading();
            owner.handleError(type, code, err);
        }
    }
