/*
 * Positive-button handler for the city switch dialog: a click makes the presenter adopt the
 * located city as the selected city.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final MainPresenter presenter;
    ConfirmClickListener(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.confirmCitySwitch();
    }
}
