/*
 * Dismisses the MaritalStatusPopup it holds on any click; the popup attaches it to its cancel
 * button.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.view.View;

class MaritalCancelListener implements View.OnClickListener{
    final MaritalStatusPopup popup;

    MaritalCancelListener(MaritalStatusPopup statusPopup){
        this.popup = statusPopup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
