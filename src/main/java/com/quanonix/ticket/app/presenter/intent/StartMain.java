/*
 * Model with one flag, startMainWhenBack, carried by StartMainIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class StartMain {
	public boolean startMainWhenBack;
}
