/*
 * Passes the password typed into the card password dialog straight to
 * CardDetailModule.unbind(String), which sends the unbind request.
 */
package com.quanonix.ticket.app.presenter.weex;

import com.quanonix.ticket.common.pay.callback.MemberCardInputAdapter;

class PasswordInputCallback extends MemberCardInputAdapter {
	final CardDetailModule module;

	PasswordInputCallback(CardDetailModule module) {
		this.module = module;
	}

	@Override
	public void intputPass(String pass) {
		module.unbind(pass);
	}
}
