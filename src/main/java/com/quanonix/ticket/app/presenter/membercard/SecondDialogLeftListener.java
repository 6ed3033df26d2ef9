/*
 * Dialog listener for MemberCardApplyPresenter2 whose left action queries the payment info again
 * and whose right action does nothing.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class SecondDialogLeftListener implements DialogActionListener {
    final MemberCardApplyPresenter2 presenter;

    SecondDialogLeftListener(MemberCardApplyPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickLeft() {
        presenter.queryPayInfo();
    }

    @Override
    public void onClickRight() {

    }
}
