/*
 * Receives input from the card dialog opened by MemberCardDetailPresenter.showPayDialog: an
 * entered password is forwarded to submitPassword, while the remember choice and cancel are
 * ignored.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.pay.callback.PassInputListener;

class PasswordInputCallback implements PassInputListener {
    final MemberCardDetailPresenter memberCardPresenter;

    PasswordInputCallback(MemberCardDetailPresenter memberCardPresenter) {
        this.memberCardPresenter = memberCardPresenter;
    }

    @Override
    public void intputPass(String password) {
        memberCardPresenter.submitPassword(password);
    }

    @Override
    public void rememberPass(boolean remember) {

    }

    @Override
    public void cancel() {

    }
}
