/*
 * Dialog listener that MemberCardDetailPresenter uses for its retry prompt; the left action
 * reloads the member card and the right action does nothing.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class UnbindDialogListener implements DialogActionListener {
    final MemberCardDetailPresenter memberCardPresenter;

    UnbindDialogListener(MemberCardDetailPresenter memberCardPresenter) {
        this.memberCardPresenter = memberCardPresenter;
    }

    @Override
    public void onClickLeft() {
        memberCardPresenter.reloadMemberCard();
    }

    @Override
    public void onClickRight() {

    }
}
