/*
 * Dialog listener whose left button reloads the card level on the member card view model; the
 * right button does nothing.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class DialogCancelListener implements DialogActionListener {
    final MemberCardViewModel presenter;

    DialogCancelListener(MemberCardViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickLeft() {
        presenter.loadCardLevel();

    }

    @Override
    public void onClickRight() {

    }
}
