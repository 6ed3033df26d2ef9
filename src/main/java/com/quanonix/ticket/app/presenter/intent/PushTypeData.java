/*
 * Holds the push type string carried under the extra key "pushType"; it is null until set.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class PushTypeData {
	public String pushType;
}
