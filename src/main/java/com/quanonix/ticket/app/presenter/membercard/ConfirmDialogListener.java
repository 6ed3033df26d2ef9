/*
 * Confirming the purchase dialog closes the view model's dialogs, then places the order and
 * returns true; cancelling does nothing.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogPresenter;

class ConfirmDialogListener implements DialogPresenter {
    final CardPurchaseViewModel presenter;

    ConfirmDialogListener(CardPurchaseViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public boolean onConfirm() {
        presenter.dismissDialogs();
        presenter.placeOrder();
        return true;
    }
}
