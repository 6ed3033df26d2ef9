/*
 * Moves a push type string between screens as the Intent extra "pushType", held in a PushTypeData
 * object. getIntent writes it into a fresh Intent, and toBundle returns that Intent's extras.
 * readIntent fills the object back in, and withBundle, dataFromBundle and dataFromIntent all call
 * through to it.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

public final class PushTypeBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private PushTypeData data;

	public PushTypeBuilder() {
		this.data = new PushTypeData();
	}

	public static PushTypeBuilder create() {
		return new PushTypeBuilder();
	}

	public static PushTypeBuilder createWithData(PushTypeData pushTypeData) {
		return new PushTypeBuilder().setData(pushTypeData);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public PushTypeBuilder withBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static PushTypeData dataFromBundle(Bundle bundle) {
		return new PushTypeBuilder().withBundle(bundle).getData();
	}

	public PushTypeBuilder setData(PushTypeData pushTypeData) {
		this.data = pushTypeData;
		return this;
	}

	public static PushTypeData dataFromIntent(Intent intent) {
		// A null Intent gives a new PushTypeData whose pushType is null.
		return new PushTypeBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("pushType", this.data.pushType);
		return intent;
	}

	public PushTypeBuilder readIntent(Intent intent) {
		if (intent != null) {
			// A missing "pushType" extra reads as null and overwrites the current value.
			this.data.pushType = intent.getStringExtra("pushType");
		}
		return this;
	}

	public PushTypeData getData() {
		return this.data;
	}

	public PushTypeBuilder setPushType(String pushType) {
		this.data.pushType = pushType;
		return this;
	}
}
