package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * The owner of a pay tool dialog: told when the dialog is cancelled, and asked on confirm whether
 * it may close.
 */
public interface DialogPresenter {

    void onCancel();

    /** Returns true when the dialog may be dismissed. */
    boolean onConfirm();
}
