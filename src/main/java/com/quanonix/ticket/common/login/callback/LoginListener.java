/*
 * Listener with one method for each login outcome: success, cancel or failure.
 */
package com.quanonix.ticket.common.login.callback;

public interface LoginListener {

	void onSuccess();
	void onCancel();
	void onFailure();
}
