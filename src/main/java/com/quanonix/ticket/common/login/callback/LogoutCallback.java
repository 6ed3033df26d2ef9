package com.quanonix.ticket.common.login.callback;

/**
 * Outcome of a logout; there is no error detail.
 */
public interface LogoutCallback {

	void onSuccess();

	void onFailure();
}
