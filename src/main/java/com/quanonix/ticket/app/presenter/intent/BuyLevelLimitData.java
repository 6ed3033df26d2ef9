/*
 * Holds the flag carried under the key "buyLevelLimit"; a new object starts with false.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class BuyLevelLimitData {
	public boolean buyLevelLimit;
}
