/*
 * Dialog listener that MemberCardDetailPresenter uses for its unbind prompt; the left action
 * starts the card password check and the right action does nothing.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class CardPasswordDialogListener implements DialogActionListener {
    final MemberCardDetailPresenter memberCardPresenter;

    CardPasswordDialogListener(MemberCardDetailPresenter memberCardPresenter) {
        this.memberCardPresenter = memberCardPresenter;
    }

    @Override
    public void onClickLeft() {
        memberCardPresenter.checkCardPassword();
    }

    @Override
    public void onClickRight() {

    }
}
