/*
 * Two-button dialog handler that switches push activity off for the left button and on for the
 * right button through PushAlarms.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.helper.PushAlarms;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class SwitchCityDialogListener implements DialogActionListener {
    final MainPresenter presenter;
    SwitchCityDialogListener(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickLeft() {
        PushAlarms.setPushActive(false);
    }

    @Override
    public void onClickRight() {
        PushAlarms.setPushActive(true);
    }
}
