/*
 * Handles the protocol dialog's buttons for MemberCardDetailPresenter2. The left button withdraws
 * agreement and the right accepts it. Each sets agreed and checkIcon together, so the flag that
 * submitGrade reads always matches the icon shown.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class ProtocolDialogListener implements DialogActionListener {
    final MemberCardDetailPresenter2 presenter;

    ProtocolDialogListener(MemberCardDetailPresenter2 memberCardDetailPresenter2) {
        this.presenter = memberCardDetailPresenter2;
    }

    @Override
    public void onClickLeft() {
        this.presenter.agreed = false;
        this.presenter.checkIcon.set(Integer.valueOf(R.string.iconf_round));
    }

    @Override
    public void onClickRight() {
        this.presenter.agreed = true;
        this.presenter.checkIcon.set(Integer.valueOf(R.string.iconf_roundcheckfill));
    }
}
