/*
 * Dismisses the marital status popup and then sends the code for the tapped button to the
 * activity's updateMaritalStatus.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;

/**
 * The marital status popup's choices, sent as the codes AccountVo names.
 */
class MaritalClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    MaritalClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.maritalPopup.dismiss();
        int id = view.getId();
        // Any id other than the first three maps to "PARENTHOOD". For example, btn_in_love gives
        // "INLOVE".
        String state = id == R.id.btn_single ? "SINGLE" : id == R.id.btn_in_love ? "INLOVE"
                : id == R.id.btn_married ? "MARRIED" : "PARENTHOOD";
        activity.updateMaritalStatus(state);
    }
}
