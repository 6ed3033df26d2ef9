/*
 * Moves a single MemberCardApplyVo between screens as the Intent extra "memberCardApplyVo", held
 * in a MemberCardApplyData object. Writes go through getIntent, and toBundle takes that Intent's
 * extras. Reads go through readIntent, which withBundle and the static dataFrom methods also use.
 * A Bundle from toBundle, passed to dataFromBundle, therefore gives a new data object filled from
 * that extra.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;

public final class MemberCardApplyDataBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private MemberCardApplyData data;

	public MemberCardApplyDataBuilder() {
		this.data = new MemberCardApplyData();
	}

	public static MemberCardApplyDataBuilder create() {
		return new MemberCardApplyDataBuilder();
	}

	/**
	 * Stores the passed object itself, so calling setMemberCardApplyVo afterwards also changes the
	 * caller's instance.
	 */
	public static MemberCardApplyDataBuilder createWithData(MemberCardApplyData memberCardApplyData) {
		return new MemberCardApplyDataBuilder().setData(memberCardApplyData);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public MemberCardApplyDataBuilder withBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static MemberCardApplyData dataFromBundle(Bundle bundle) {
		return new MemberCardApplyDataBuilder().withBundle(bundle).getData();
	}

	public MemberCardApplyDataBuilder setData(MemberCardApplyData memberCardApplyData) {
		this.data = memberCardApplyData;
		return this;
	}

	public static MemberCardApplyData dataFromIntent(Intent intent) {
		// A null Intent yields a fresh object whose field is still null.
		return new MemberCardApplyDataBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		// Each call builds a new Intent with no action or component, holding only this one extra.
		intent.putExtra("memberCardApplyVo", this.data.memberCardApplyVo);
		return intent;
	}

	public MemberCardApplyDataBuilder readIntent(Intent intent) {
		if (intent != null) {
			// A missing key sets the field to null; the value is read through
			// IntentExtras.getExtra and cast.
			this.data.memberCardApplyVo = (MemberCardApplyVo) com.quanonix.ticket.common.util.IntentExtras.getExtra(intent, "memberCardApplyVo", MemberCardApplyVo.class);
		}
		return this;
	}

	public MemberCardApplyData getData() {
		return this.data;
	}

	public MemberCardApplyDataBuilder setMemberCardApplyVo(MemberCardApplyVo memberCardApplyVo) {
		this.data.memberCardApplyVo = memberCardApplyVo;
		return this;
	}
}
