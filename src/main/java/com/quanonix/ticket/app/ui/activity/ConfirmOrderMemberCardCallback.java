package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.pay.callback.MemberCardInputAdapter;

/**
 * The member card password dialog: the typed password goes to the presenter with the card number.
 */
class ConfirmOrderMemberCardCallback extends MemberCardInputAdapter {
    final ConfirmOrderActivity activity;

    ConfirmOrderMemberCardCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * The card number comes from the adapter and is sent with the typed password in one call.
     */
    @Override
    public void intputPass(String memberPass) {
        activity.presenter.handleAction(getMemberCardNumber(), memberPass);
    }
}
