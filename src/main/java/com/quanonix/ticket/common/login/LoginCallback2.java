/*
 * Adapts a login request's result callback: on success it hands the result to LoginManager, wakes
 * waiting login listeners, then the caller's callback; on failure it may clear the local login
 * before passing the error on.
 */
package com.quanonix.ticket.common.login;

import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class LoginCallback2 extends DefaultResultCallback<LoginMo> {
	final LoginManager manager;
	final LoginCallback listener;
	final boolean rememberAccount;

    LoginCallback2(LoginManager manager, boolean rememberAccount, LoginCallback listener) {
        this.manager = manager;
		this.rememberAccount = rememberAccount;
        this.listener = listener;
    }
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onSuccess(LoginMo mo) {
		super.onSuccess(mo);
		manager.onLoginSuccess(mo, rememberAccount);
		manager.notifyLoginListeners(LoginManager.EVENT_LOGIN_SUCCESS);
		listener.onSuccess();
	}
	@Override
	public void onFail(int errCode, int subErrCode, String errMsg) {
		super.onFail(errCode, subErrCode, errMsg);
		// Error code 3, or the token-expired sub-code, drops the stored session and account before
		// the caller hears of the failure.
		if(errCode == 3
				|| LoginManager.ERROR_TOKEN_EXPIRED == subErrCode) {
			manager.clearLocalLogin();
		}
		listener.onFail(errCode, subErrCode, errMsg);
	}
	
}
