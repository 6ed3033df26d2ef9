/*
 * Carries the ID-card login result back to IdentityVerifyPresenter; both paths first close the
 * loading dialog that startLogin opened.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.login.LoginCallback;
import com.quanonix.ticket.common.util.AppUtils;

class VerifyLoginCallback implements LoginCallback {
    final IdentityVerifyPresenter presenter;

    VerifyLoginCallback(IdentityVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        CommonDialogs.getInstance().dismissLoading();
        // A toast confirms the login before the presenter sets its refresh flags and closes the
        // page.
        AppUtils.getInstance().showToast(this.presenter.activity.getString(R.string.login_success));
        this.presenter.finishAfterLogin();
    }

    @Override
    public void onFail(int resultCode, int errCode, String errMsg) {
        CommonDialogs.getInstance().dismissLoading();
        // The presenter shows the message only while its activity is still open.
        this.presenter.showLoginError(resultCode, errCode, errMsg);
    }
}
