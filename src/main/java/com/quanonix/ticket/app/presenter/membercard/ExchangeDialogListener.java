/*
 * Confirm-dialog listener for gift redemption: the right button starts the order through
 * GiftDetailPresenter.exchangeGift, and the left button has no action here.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class ExchangeDialogListener implements DialogActionListener {
    final GiftDetailPresenter presenter;

    ExchangeDialogListener(GiftDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickLeft() {
    }

    @Override
    public void onClickRight() {
        this.presenter.exchangeGift();
    }
}
