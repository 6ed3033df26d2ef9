/*
 * Handles the card reload started by CardDetailModule.refreshDetail, showing loading while it
 * runs.
 */
package com.quanonix.ticket.app.presenter.weex;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class MemberCardCallback extends DefaultResultCallback<MemberCardMo> {
	final CardDetailModule module;

	MemberCardCallback(CardDetailModule module) {
		this.module = module;
	}

	@Override
	public void onStart() {
		module.showLoading(R.string.loading_member_card);
	}

	@Override
	public void onSuccess(MemberCardMo memberCardMo) {
		module.cancelLoading();
		// A null result, or one for a different card number, counts as a failure and shows the
		// default load failure prompt.
		if (memberCardMo == null || !module.memberCardVo.getCardNumber().equals(memberCardMo.cardNumber)) {
			module.loadFailed(null);
		} else {
			// The rebuilt vo comes from server data, so the password held by the old vo is set on
			// it before rendering.
			String password = module.memberCardVo.getPassword();
			module.memberCardVo = new MemberCardVo(memberCardMo);
			module.memberCardVo.setPassword(password);
			module.notifyMemberChanged();
		}
	}

	@Override
	public void onFail(int i, int i1, String s) {
		module.cancelLoading();
		module.loadFailed(s);
	}
}
