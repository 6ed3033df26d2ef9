package com.quanonix.ticket.app.ui.activity;

import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Keeps the date turned to on the birthday picker as epoch milliseconds in selectedValue.
 */
class BirthdayChangedListener implements DatePicker.OnDateChangedListener {
    final PersonalInfoActivity activity;

    BirthdayChangedListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day, so the value is local midnight of the picked
        // date.
        calendar.clear();
        // monthOfYear is zero-based, as Calendar expects: 0 is January.
        calendar.set(year, monthOfYear, dayOfMonth);
        activity.selectedValue = String.valueOf(calendar.getTimeInMillis());
    }
}
