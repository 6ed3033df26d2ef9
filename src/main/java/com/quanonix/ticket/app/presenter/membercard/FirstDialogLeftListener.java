/*
 * Dialog listener for MemberCardApplyPresenter2 whose left action queries the application status
 * again and whose right action does nothing.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class FirstDialogLeftListener implements DialogActionListener {
    final MemberCardApplyPresenter2 presenter;

    FirstDialogLeftListener(MemberCardApplyPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickLeft() {
        presenter.queryApplyStatus();
    }

    @Override
    public void onClickRight() {

    }
}
