package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;

/**
 * The gender popup's choices: "M" or "F" goes to the server at once.
 */
class GenderClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    GenderClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before the update is sent.
        activity.genderPopup.dismiss();
        // Any view other than btn_man sends "F".
        activity.updateGender(view.getId() == R.id.btn_man ? "M" : "F");
    }
}
