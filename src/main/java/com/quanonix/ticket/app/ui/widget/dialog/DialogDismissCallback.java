package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Told when a dialog closes (ShowOrderInfoDialog hands it on to ApplicationLifeListener).
 */
public interface DialogDismissCallback {
    /**
     * ShowOrderInfoDialog calls this after dismissal by any path.
     */
    void onDismiss();
}
