/*
 * Passes one boolean flag between screens as the Intent extra "buyLevelLimit", holding it in a
 * BuyLevelLimitData object that all builder methods share. getIntent and toBundle write the flag
 * out. readIntent reads it back, and withBundle, dataFromBundle and dataFromIntent all end in
 * readIntent, so the key and its default appear only in getIntent and readIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

public final class BuyLevelLimitBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private BuyLevelLimitData data;

	public BuyLevelLimitBuilder() {
		this.data = new BuyLevelLimitData();
	}

	public static BuyLevelLimitBuilder create() {
		return new BuyLevelLimitBuilder();
	}

	/**
	 * Keeps the given object rather than a copy, so later setters and reads change the caller's
	 * object.
	 */
	public static BuyLevelLimitBuilder createWithData(BuyLevelLimitData buyLevelLimitData) {
		return new BuyLevelLimitBuilder().setData(buyLevelLimitData);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public BuyLevelLimitBuilder withBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static BuyLevelLimitData dataFromBundle(Bundle bundle) {
		return new BuyLevelLimitBuilder().withBundle(bundle).getData();
	}

	public BuyLevelLimitBuilder setData(BuyLevelLimitData buyLevelLimitData) {
		this.data = buyLevelLimitData;
		return this;
	}

	public static BuyLevelLimitData dataFromIntent(Intent intent) {
		return new BuyLevelLimitBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("buyLevelLimit", this.data.buyLevelLimit);
		return intent;
	}

	public BuyLevelLimitBuilder readIntent(Intent intent) {
		if (intent != null) {
			// Because the default is false, an Intent without the key resets a flag that was set
			// true earlier back to false.
			this.data.buyLevelLimit = intent.getBooleanExtra("buyLevelLimit", false);
		}
		return this;
	}

	public BuyLevelLimitData getData() {
		return this.data;
	}

	public BuyLevelLimitBuilder setBuyLevelLimit(boolean buyLevelLimit) {
		this.data.buyLevelLimit = buyLevelLimit;
		return this;
	}
}
