/*
 * Carries a chosen cinema and an int type between screens as the Intent extras "selectCinema" and
 * "type", kept in a CinemaSelectParams object. getIntent writes both fields into a fresh Intent,
 * and toBundle returns that Intent's extras. readIntent fills the same object back in. withBundle
 * and the static dataFrom methods reach readIntent by first wrapping the Bundle or creating a
 * builder.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

public final class CinemaSelectBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private CinemaSelectParams data;

	public CinemaSelectBuilder() {
		this.data = new CinemaSelectParams();
	}

	public static CinemaSelectBuilder create() {
		return new CinemaSelectBuilder();
	}

	public static CinemaSelectBuilder createWithData(CinemaSelectParams cinemaSelectParams) {
		return new CinemaSelectBuilder().setData(cinemaSelectParams);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public CinemaSelectBuilder withBundle(Bundle bundle) {
		// A null Bundle leaves the data as it is; otherwise the Bundle's entries are copied into a
		// new Intent so readIntent can parse them.
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static CinemaSelectParams dataFromBundle(Bundle bundle) {
		return new CinemaSelectBuilder().withBundle(bundle).getData();
	}

	public CinemaSelectBuilder setData(CinemaSelectParams cinemaSelectParams) {
		this.data = cinemaSelectParams;
		return this;
	}

	public static CinemaSelectParams dataFromIntent(Intent intent) {
		return new CinemaSelectBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("selectCinema", this.data.selectCinema);
		intent.putExtra("type", this.data.type);
		return intent;
	}

	public CinemaSelectBuilder readIntent(Intent intent) {
		if (intent != null) {
			this.data.selectCinema = (CinemaVo) com.quanonix.ticket.common.util.IntentExtras.getExtra(intent, "selectCinema", CinemaVo.class);
			// Without a "type" extra the field becomes 0, overwriting any earlier value;
			// readIntent(null) leaves both fields unchanged.
			this.data.type = intent.getIntExtra("type", 0);
		}
		return this;
	}

	public CinemaSelectParams getData() {
		return this.data;
	}

	public CinemaSelectBuilder setSelectCinema(CinemaVo selectCinema) {
		this.data.selectCinema = selectCinema;
		return this;
	}

	public CinemaSelectBuilder setType(int type) {
		this.data.type = type;
		return this;
	}
}
