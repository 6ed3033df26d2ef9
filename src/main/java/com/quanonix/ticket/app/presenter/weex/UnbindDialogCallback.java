/*
 * The left button of the unbind confirmation, labelled ensure, starts CardDetailModule.unbind(),
 * which may ask for a password first.
 */
package com.quanonix.ticket.app.presenter.weex;

import com.quanonix.ticket.app.ui.widget.dialog.EmptyDialogActionListener;

class UnbindDialogCallback extends EmptyDialogActionListener {
	final CardDetailModule module;

	UnbindDialogCallback(CardDetailModule module) {
		this.module = module;
	}


	@Override
	public void onClickLeft() {
		module.unbind();
	}
}
