/*
 * Carries one MemberCardVo as the Intent extra "memberCard", kept in a MemberCardArgs object that
 * all methods share. getIntent and toBundle write it out, and readIntent reads it in. withBundle
 * and the static dataFrom helpers build on readIntent, so dataFromBundle on the result of toBundle
 * yields a new MemberCardArgs filled from the same extra.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public final class MemberCardArgsBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private MemberCardArgs data;

	public MemberCardArgsBuilder() {
		this.data = new MemberCardArgs();
	}

	public static MemberCardArgsBuilder create() {
		return new MemberCardArgsBuilder();
	}

	public static MemberCardArgsBuilder createWithData(MemberCardArgs memberCardArgs) {
		// Keeps the caller's object, so calling setMemberCard afterwards also changes it.
		return new MemberCardArgsBuilder().setData(memberCardArgs);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public MemberCardArgsBuilder withBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static MemberCardArgs dataFromBundle(Bundle bundle) {
		return new MemberCardArgsBuilder().withBundle(bundle).getData();
	}

	public MemberCardArgsBuilder setData(MemberCardArgs memberCardArgs) {
		this.data = memberCardArgs;
		return this;
	}

	public static MemberCardArgs dataFromIntent(Intent intent) {
		return new MemberCardArgsBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("memberCard", this.data.memberCard);
		return intent;
	}

	public MemberCardArgsBuilder readIntent(Intent intent) {
		// A null Intent leaves the current card in place; a non-null one overwrites it with
		// whatever getExtra returns.
		if (intent != null) {
			this.data.memberCard = (MemberCardVo) com.quanonix.ticket.common.util.IntentExtras.getExtra(intent, "memberCard", MemberCardVo.class);
		}
		return this;
	}

	public MemberCardArgs getData() {
		return this.data;
	}

	public MemberCardArgsBuilder setMemberCard(MemberCardVo memberCard) {
		this.data.memberCard = memberCard;
		return this;
	}
}
