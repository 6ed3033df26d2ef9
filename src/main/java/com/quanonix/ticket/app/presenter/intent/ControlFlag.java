/*
 * Model with one nullable Boolean, stored under the extra key "NeedControl".
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class ControlFlag {
	@FieldName(name = "NeedControl")
	public Boolean needControl;
}
