/*
 * Carries one MemberCardVo between screens as the Intent extra "memberCard", kept in a
 * MemberCardSelection object. getIntent builds a new Intent holding only that extra, and toBundle
 * returns its extras. readIntent fills the object from an Intent. withBundle, dataFromBundle and
 * dataFromIntent all reach readIntent, so a Bundle made by toBundle reads back through
 * dataFromBundle.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public final class MemberCardSelectionBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private MemberCardSelection data;

	public MemberCardSelectionBuilder() {
		this.data = new MemberCardSelection();
	}

	public static MemberCardSelectionBuilder create() {
		return new MemberCardSelectionBuilder();
	}

	public static MemberCardSelectionBuilder createWithData(MemberCardSelection memberCardSelection) {
		// The passed object is stored as is, and later setters write into it; it must not be null.
		return new MemberCardSelectionBuilder().setData(memberCardSelection);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public MemberCardSelectionBuilder withBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static MemberCardSelection dataFromBundle(Bundle bundle) {
		return new MemberCardSelectionBuilder().withBundle(bundle).getData();
	}

	public MemberCardSelectionBuilder setData(MemberCardSelection memberCardSelection) {
		this.data = memberCardSelection;
		return this;
	}

	public static MemberCardSelection dataFromIntent(Intent intent) {
		// With a null Intent this returns a new MemberCardSelection whose card is null.
		return new MemberCardSelectionBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("memberCard", this.data.memberCard);
		return intent;
	}

	public MemberCardSelectionBuilder readIntent(Intent intent) {
		if (intent != null) {
			this.data.memberCard = (MemberCardVo) com.quanonix.ticket.common.util.IntentExtras.getExtra(intent, "memberCard", MemberCardVo.class);
		}
		return this;
	}

	public MemberCardSelection getData() {
		return this.data;
	}

	public MemberCardSelectionBuilder setMemberCard(MemberCardVo memberCard) {
		this.data.memberCard = memberCard;
		return this;
	}
}
