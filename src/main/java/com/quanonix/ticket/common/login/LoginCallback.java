/*
 * Login outcome callback: a bare success, or a failure carrying status, business code and message.
 */
package com.quanonix.ticket.common.login;

public interface LoginCallback {

	void onSuccess();

	void onFail(int status, int bizCode, String bizMessage);
}
