/*
 * Dismisses the GenderPopup it holds on any click; the popup attaches it to its cancel button.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.view.View;

class GenderCancelListener implements View.OnClickListener{

    final GenderPopup popup;

    GenderCancelListener(GenderPopup genderPopup){
        this.popup = genderPopup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
