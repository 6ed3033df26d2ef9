/*
 * Receives the result of a risk verification step for PhoneLoginPresenter. It stores the session
 * id as riskToken and then resumes whichever login path the current mode selects.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.verification.VerificationCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.HashMap;

class SessionRouteCallback implements VerificationCallback {

    final PhoneLoginPresenter owner;

    SessionRouteCallback(PhoneLoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(HashMap<String, String> result) {
        owner.riskToken = result.get("sessionID");
        // Calling equals on the literal keeps a null loginMode safe; only "NAME" goes to card
        // login, and every other value, including null, goes to onConfirmClick.
        if("NAME".equals(owner.loginMode.get())){
            owner.submitCardLogin();
        } else {
            owner.onConfirmClick();
        }
    }

    @Override
    public void onError(String code, String msg) {
        AppUtils.getInstance().showToastMessage(owner.activity, msg);
    }
}
