package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * The birthday popup's confirm: the date last picked (selectedValue, epoch milliseconds) is sent.
 */
class BirthdayClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    BirthdayClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The popup closes on confirm even when no date was picked.
        activity.birthdayPopup.dismiss();
        // A null selectedValue sends no update.
        if (activity.selectedValue != null) {
            activity.updateBirthday(activity.selectedValue);
        }
    }
}
