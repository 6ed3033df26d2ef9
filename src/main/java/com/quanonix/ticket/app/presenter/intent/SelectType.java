/*
 * Model pairing an integer selection type with a parameter string.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class SelectType {
	public int selectType;
	public String selectParams;
}
