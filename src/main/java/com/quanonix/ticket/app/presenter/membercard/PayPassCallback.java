/*
 * Feeds password input back into MemberCardPresenter.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.pay.callback.MemberCardInputAdapter;

class PayPassCallback extends MemberCardInputAdapter {
    final MemberCardPresenter presenter;
    PayPassCallback(MemberCardPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void intputPass(String pass) {
        // The password is kept on the presenter because CardDetailCallback later copies it into
        // the refreshed card, and it is also used to reload the cards.
        presenter.password = pass;
        presenter.loadMemberCards(pass);
    }
    @Override
    public void rememberPass(boolean isCheck) {
        // This is ignored when no card is selected.
        if (presenter.selectedCard != null) {
            presenter.selectedCard.setRememberPass(isCheck);
        }
    }
}
