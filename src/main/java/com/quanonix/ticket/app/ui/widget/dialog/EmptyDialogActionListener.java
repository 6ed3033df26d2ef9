/*
 * Implements both DialogActionListener callbacks as no-ops, so either button click does nothing.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public class EmptyDialogActionListener implements DialogActionListener {
    @Override
    public void onClickLeft() {

    }

    @Override
    public void onClickRight() {

    }
}
