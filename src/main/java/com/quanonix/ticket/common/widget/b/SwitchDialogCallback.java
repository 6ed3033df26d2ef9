package com.quanonix.ticket.common.widget.b;

/**
 * Events of a switch dialog: shown, left (cancel) button, right (confirm) button.
 */
public interface SwitchDialogCallback {

    void onShow();

    void onCancelClicked();

    /**
     * This is the right (confirm) button, third in the list above.
     */
    void onCopyClicked();
}
