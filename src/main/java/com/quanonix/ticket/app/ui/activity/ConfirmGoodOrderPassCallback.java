/*
 * Takes the password from the member card input and passes it to the presenter's handleAction,
 * together with the card number held by MemberCardInputAdapter. Remember and cancel do nothing
 * here.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.pay.callback.MemberCardInputAdapter;

class ConfirmGoodOrderPassCallback extends MemberCardInputAdapter {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderPassCallback(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void intputPass(String memberPass) {
        activity.presenter.handleAction(getMemberCardNumber(), memberPass);
    }

    @Override
    public void rememberPass(boolean rememberCard) {
    }

    @Override
    public void cancel() {
    }
}
