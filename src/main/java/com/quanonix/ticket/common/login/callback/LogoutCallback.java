/*
 * Logout outcome callback that also inherits the SessionListener methods.
 */
package com.quanonix.ticket.common.login.callback;

import com.quanonix.ticket.common.login.listener.SessionListener;

public interface LogoutCallback extends SessionListener {

	void onSuccess();

	void onFailure();
}
