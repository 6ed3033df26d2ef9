/*
 * Links the confirm dialog opened by AddressCopyPresenter back to that presenter. Only the copy
 * button does anything: it calls copyAddress. Showing and cancelling the dialog are ignored.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.widget.b.SwitchDialogCallback;

class AddressCopyDialogListener implements SwitchDialogCallback {
    final AddressCopyPresenter presenter;

    AddressCopyDialogListener(AddressCopyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onCopyClicked() {
        presenter.copyAddress();
    }
}
