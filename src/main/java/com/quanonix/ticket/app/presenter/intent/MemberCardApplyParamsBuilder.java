/*
 * Passes three values between screens as Intent extras: a logic name string, a CinemaVo and a
 * MemberCardGradeVo, all stored in one MemberCardApplyParams object. getIntent writes all three
 * into a fresh Intent, and toBundle hands back its extras. readIntent reads all three back, and
 * withBundle, dataFromBundle and dataFromIntent each route through it. Setters return the builder,
 * so calls can be chained before getIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;

public final class MemberCardApplyParamsBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private MemberCardApplyParams data;

	public MemberCardApplyParamsBuilder() {
		this.data = new MemberCardApplyParams();
	}

	public static MemberCardApplyParamsBuilder create() {
		return new MemberCardApplyParamsBuilder();
	}

	/**
	 * The given object is kept, not copied. It must be non-null, since getIntent, readIntent and
	 * every setter dereference it.
	 */
	public static MemberCardApplyParamsBuilder createWithData(MemberCardApplyParams memberCardApplyParams) {
		return new MemberCardApplyParamsBuilder().setData(memberCardApplyParams);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public MemberCardApplyParamsBuilder withBundle(Bundle bundle) {
		// Wrapping the Bundle in an empty Intent lets readIntent parse it; a null Bundle returns
		// the builder untouched.
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static MemberCardApplyParams dataFromBundle(Bundle bundle) {
		return new MemberCardApplyParamsBuilder().withBundle(bundle).getData();
	}

	public MemberCardApplyParamsBuilder setData(MemberCardApplyParams memberCardApplyParams) {
		this.data = memberCardApplyParams;
		return this;
	}

	public static MemberCardApplyParams dataFromIntent(Intent intent) {
		return new MemberCardApplyParamsBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("giveMemberCardApplyLogicName", this.data.giveMemberCardApplyLogicName);
		intent.putExtra("selectCinema", this.data.selectCinema);
		intent.putExtra("selectGrade", this.data.selectGrade);
		return intent;
	}

	public MemberCardApplyParamsBuilder readIntent(Intent intent) {
		if (intent != null) {
			// getStringExtra gives null when the key is absent, so an Intent that lacks it clears
			// a name set earlier.
			this.data.giveMemberCardApplyLogicName = intent.getStringExtra("giveMemberCardApplyLogicName");
			// The object extras are read through IntentExtras.getExtra with the class passed in,
			// then cast to it.
			this.data.selectCinema = (CinemaVo) com.quanonix.ticket.common.util.IntentExtras.getExtra(intent, "selectCinema", CinemaVo.class);
			this.data.selectGrade = (MemberCardGradeVo) com.quanonix.ticket.common.util.IntentExtras.getExtra(intent, "selectGrade", MemberCardGradeVo.class);
		}
		return this;
	}

	public MemberCardApplyParams getData() {
		return this.data;
	}

	public MemberCardApplyParamsBuilder setGiveMemberCardApplyLogicName(String giveMemberCardApplyLogicName) {
		this.data.giveMemberCardApplyLogicName = giveMemberCardApplyLogicName;
		return this;
	}

	public MemberCardApplyParamsBuilder setSelectCinema(CinemaVo selectCinema) {
		this.data.selectCinema = selectCinema;
		return this;
	}

	public MemberCardApplyParamsBuilder setSelectGrade(MemberCardGradeVo selectGrade) {
		this.data.selectGrade = selectGrade;
		return this;
	}
}
