/*
 * Holds the point string carried under the extra key "point"; it is null until set.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class PointData {
	public String point;
}
