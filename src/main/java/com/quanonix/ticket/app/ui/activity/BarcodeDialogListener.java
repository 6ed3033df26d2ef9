package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

/**
 * Dialog actions while scanning: the left button (go on scanning) restarts the preview, the right
 * button (finish) hands the added coupons back.
 */
class BarcodeDialogListener implements DialogActionListener {
    final BarcodeActivity activity;

    BarcodeDialogListener(BarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickLeft() {
        activity.restartPreview();
    }

    @Override
    public void onClickRight() {
        // This goes to the scan presenter directly rather than to a method on the activity.
        activity.scanPresenter.returnResult();
    }
}
