/*
 * Carries a point value as a String under the Intent extra "point", kept in a PointData object.
 * getIntent and toBundle write it out, and readIntent reads it in. withBundle and the static
 * dataFrom helpers reuse readIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

public final class PointBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private PointData data;

	public PointBuilder() {
		this.data = new PointData();
	}

	public static PointBuilder create() {
		return new PointBuilder();
	}

	public static PointBuilder createWithData(PointData pointData) {
		return new PointBuilder().setData(pointData);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public PointBuilder withBundle(Bundle bundle) {
		// A null Bundle returns the builder unchanged; otherwise the Bundle is copied into a new
		// Intent for readIntent.
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static PointData dataFromBundle(Bundle bundle) {
		return new PointBuilder().withBundle(bundle).getData();
	}

	public PointBuilder setData(PointData pointData) {
		this.data = pointData;
		return this;
	}

	public static PointData dataFromIntent(Intent intent) {
		return new PointBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("point", this.data.point);
		return intent;
	}

	public PointBuilder readIntent(Intent intent) {
		if (intent != null) {
			// An Intent without "point" sets the field to null, replacing any earlier value.
			this.data.point = intent.getStringExtra("point");
		}
		return this;
	}

	public PointData getData() {
		return this.data;
	}

	public PointBuilder setPoint(String point) {
		this.data.point = point;
		return this;
	}
}
