package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogPresenter;

/**
 * Confirming the pay tool dialog pays with the selected tool and returns true; cancelling it does nothing.
 */
class ConfirmGoodOrderDialogCallback implements DialogPresenter {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderDialogCallback(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public boolean onConfirm() {
        activity.presenter.onReload();
        return true;
    }
}
