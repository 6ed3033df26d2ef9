/*
 * Passes an order id string between screens as the Intent extra "orderId", stored in an
 * OrderIdData object. getIntent writes it, and toBundle returns the extras of that Intent.
 * readIntent reads the id back, and the Bundle and static helpers all go through readIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

public final class OrderIdBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private OrderIdData data;

	public OrderIdBuilder() {
		this.data = new OrderIdData();
	}

	public static OrderIdBuilder create() {
		return new OrderIdBuilder();
	}

	public static OrderIdBuilder createWithData(OrderIdData orderIdData) {
		// Stores the given object, not a copy, so setOrderId later changes the caller's instance.
		return new OrderIdBuilder().setData(orderIdData);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public OrderIdBuilder withBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static OrderIdData dataFromBundle(Bundle bundle) {
		return new OrderIdBuilder().withBundle(bundle).getData();
	}

	public OrderIdBuilder setData(OrderIdData orderIdData) {
		this.data = orderIdData;
		return this;
	}

	public static OrderIdData dataFromIntent(Intent intent) {
		return new OrderIdBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("orderId", this.data.orderId);
		return intent;
	}

	public OrderIdBuilder readIntent(Intent intent) {
		if (intent != null) {
			// getStringExtra returns null for a missing key: after setOrderId("A1"),
			// readIntent(new Intent()) leaves orderId null.
			this.data.orderId = intent.getStringExtra("orderId");
		}
		return this;
	}

	public OrderIdData getData() {
		return this.data;
	}

	public OrderIdBuilder setOrderId(String orderId) {
		this.data.orderId = orderId;
		return this;
	}
}
