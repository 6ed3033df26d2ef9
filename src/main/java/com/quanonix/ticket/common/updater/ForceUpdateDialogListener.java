/*
 * Lets the user answer the forced-update dialog: the left button ends the app's own process, and
 * the right button asks the shared manager to show an update loading dialog over the handler's
 * bound context.
 */
package com.quanonix.ticket.common.updater;

import com.quanonix.ticket.common.widget.b.DialogClickListener;

class ForceUpdateDialogListener implements DialogClickListener {
    final UpdateResultHandler resultHandler;

    ForceUpdateDialogListener(UpdateResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onClickLeft() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onClickRight() {
        resultHandler.manager.showLoading(resultHandler.contextRef.get(), true, 0, 0);
    }
}
