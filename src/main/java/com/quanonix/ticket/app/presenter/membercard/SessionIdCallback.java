/*
 * Receives the result of a verification step for PhoneLoginPresenter. On success it stores the
 * returned session id and resumes the login; on error it shows a toast.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.verification.VerificationCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.HashMap;

class SessionIdCallback implements VerificationCallback {

    final PhoneLoginPresenter owner;

    SessionIdCallback(PhoneLoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(HashMap<String, String> result) {
        // submitLogin reads captchaToken, so the token must be stored before that call.
        owner.captchaToken = result.get("sessionID");
        owner.submitLogin();
    }

    @Override
    public void onError(String code, String msg) {
        AppUtils.getInstance().showToastMessage(owner.activity, msg);
    }
}
