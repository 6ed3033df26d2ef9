/*
 * Listener for the logout prompt. The right button, labelled ensure, starts the logout through
 * SettingModule.doLogout, and the left cancel button does nothing here.
 */
package com.quanonix.ticket.app.presenter.weex;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class LogoutDialogCallback implements DialogActionListener {
	final SettingModule module;

	LogoutDialogCallback(SettingModule module) {
		this.module = module;
	}

	@Override
	public void onClickLeft() {
		//no need to implement
	}

	@Override
	public void onClickRight() {
		module.doLogout();
	}
}
