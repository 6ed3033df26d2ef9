/*
 * Dialog listener whose left button calls loadAccountExtend on the member card view model, while
 * the right button is ignored.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class DialogConfirmListener implements DialogActionListener {
    final MemberCardViewModel presenter;

    DialogConfirmListener(MemberCardViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickLeft() {
        presenter.loadAccountExtend();
    }

    @Override
    public void onClickRight() {
    }
}
