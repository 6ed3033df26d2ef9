/*
 * Finishes a logout request: on success it clears the local session and account, then fires
 * pending session listeners; on failure it only fires them, leaving the local login in place.
 */
package com.quanonix.ticket.common.login;

import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class LogoutCallback extends DefaultResultCallback<LogoutMo>{
	final LoginManager manager;

	LogoutCallback(LoginManager manager) {
		this.manager = manager;
	}

	@Override
    public void onSuccess(LogoutMo result) {
		manager.clearLocalLogin();
		manager.notifySessionListeners(LoginManager.EVENT_SESSION_OPENED);
	}
	@Override
	public void onFail(int errCode, int subErrCode, String errMsg) {
		manager.notifySessionListeners(LoginManager.EVENT_SESSION_CLOSED);
	}
}
