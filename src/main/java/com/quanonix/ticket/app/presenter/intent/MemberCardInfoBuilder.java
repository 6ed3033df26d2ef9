/*
 * Moves one MemberCardVo between screens as the extra "memberCard", held in a MemberCardInfo
 * object. It uses the same key and class as MemberCardArgsBuilder and MemberCardSelectionBuilder,
 * so an Intent from one can be read by another. Writing goes through getIntent and reading through
 * readIntent; toBundle, withBundle and the static dataFrom helpers wrap those two.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public final class MemberCardInfoBuilder implements com.quanonix.ticket.common.intent.IntentSupplier {
	private MemberCardInfo data;

	public MemberCardInfoBuilder() {
		this.data = new MemberCardInfo();
	}

	public static MemberCardInfoBuilder create() {
		return new MemberCardInfoBuilder();
	}

	public static MemberCardInfoBuilder createWithData(MemberCardInfo memberCardInfo) {
		return new MemberCardInfoBuilder().setData(memberCardInfo);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public MemberCardInfoBuilder withBundle(Bundle bundle) {
		// A null Bundle is ignored; a non-null one is copied into a fresh Intent so readIntent can
		// reuse its parsing.
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static MemberCardInfo dataFromBundle(Bundle bundle) {
		return new MemberCardInfoBuilder().withBundle(bundle).getData();
	}

	public MemberCardInfoBuilder setData(MemberCardInfo memberCardInfo) {
		this.data = memberCardInfo;
		return this;
	}

	public static MemberCardInfo dataFromIntent(Intent intent) {
		return new MemberCardInfoBuilder().readIntent(intent).getData();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("memberCard", this.data.memberCard);
		return intent;
	}

	public MemberCardInfoBuilder readIntent(Intent intent) {
		if (intent != null) {
			this.data.memberCard = (MemberCardVo) com.quanonix.ticket.common.util.IntentExtras.getExtra(intent, "memberCard", MemberCardVo.class);
		}
		return this;
	}

	public MemberCardInfo getData() {
		// Returns the live object the builder writes into, not a snapshot.
		return this.data;
	}

	public MemberCardInfoBuilder setMemberCard(MemberCardVo memberCard) {
		this.data.memberCard = memberCard;
		return this;
	}
}
