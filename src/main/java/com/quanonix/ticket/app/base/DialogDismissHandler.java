/*
 * Dismiss callback that clears the listener's orderDialog reference once the dialog closes, so the
 * listener no longer holds it.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.app.ui.widget.dialog.DialogDismissCallback;

class DialogDismissHandler implements DialogDismissCallback {
    final ApplicationLifeListener listener;

    DialogDismissHandler(ApplicationLifeListener lifeListener) {
        listener = lifeListener;
    }
    @Override
    public void onDismiss() {
        listener.orderDialog = null;
    }
}
