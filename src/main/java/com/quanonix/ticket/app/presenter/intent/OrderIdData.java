/*
 * Holds the order id carried under the extra key "orderId"; it is null until set.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class OrderIdData {
	public String orderId;
}
