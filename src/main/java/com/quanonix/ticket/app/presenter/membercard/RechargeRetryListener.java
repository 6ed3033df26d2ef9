package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

/**
 * Handles the recharge error prompt: the left button retries the order query with the same ids,
 * and the right button does nothing here.
 */
class RechargeRetryListener implements DialogActionListener {
    final MemberCardRechargePresenter presenter;

    RechargeRetryListener(MemberCardRechargePresenter memberCardRechargePresenter) {
        this.presenter = memberCardRechargePresenter;
    }

    @Override
    public void onClickLeft() {
        this.presenter.queryOrder();
    }

    @Override
    public void onClickRight() {
    }
}
