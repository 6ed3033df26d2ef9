/*
 * Callback pair that reports how ending the server session went; neither method carries any data.
 */
package com.quanonix.ticket.common.login.listener;

/**
 * Outcome of ending the server session (LoginManager.logout): onSuccess once the session is
 * closed and the local login cleared, onFailure when the server call fails.
 */
public interface SessionListener {

	void onSuccess();

	void onFailure();
}
