/*
 * The left button of the load failure prompt retries the card load; the other button keeps the
 * empty default behaviour.
 */
package com.quanonix.ticket.app.presenter.weex;

import com.quanonix.ticket.app.ui.widget.dialog.EmptyDialogActionListener;

class FailedDialogCallback extends EmptyDialogActionListener {

	final CardDetailModule module;

	FailedDialogCallback(CardDetailModule module) {
		this.module = module;
	}

	@Override
	public void onClickLeft() {
		module.refreshDetail();
	}
}
