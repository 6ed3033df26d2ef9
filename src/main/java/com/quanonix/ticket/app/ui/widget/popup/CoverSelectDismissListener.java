/*
 * Dismisses the CoverSelectPopup it was made with on any click; the popup attaches it to its
 * cancel button.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.view.View;

class CoverSelectDismissListener implements View.OnClickListener{
    final CoverSelectPopup popup;

    CoverSelectDismissListener(CoverSelectPopup coverSelectPopup){
        this.popup = coverSelectPopup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
