package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogPresenter;

/**
 * The pay tool selector's confirm button submits the order with the chosen pay tool.
 */
class ConfirmOrderPayToolDialogPresenter implements DialogPresenter {
    final ConfirmOrderActivity activity;

    ConfirmOrderPayToolDialogPresenter(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    /**
     * Always returns true, whatever the presenter's onRefresh does.
     */
    @Override
    public boolean onConfirm() {
        activity.presenter.onRefresh();
        return true;
    }
}
