/*
 * Button callbacks for a dialog on the recharge screen: the left button cancels the recharge
 * through the presenter, the right one does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class MemberCardRechargeDialogListener implements DialogActionListener {

    final MemberCardRecharegeActivity activity;

    MemberCardRechargeDialogListener(MemberCardRecharegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickLeft() {
        activity.presenter.cancelRecharge();
    }

    /**
     * No action is taken for the right button in this listener.
     */
    @Override
    public void onClickRight() {

    }
}
