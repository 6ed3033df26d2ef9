package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the personal info row; forwards to the activity's onClickInterestBtn.
 */
class InterestClickBinding extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    InterestClickBinding(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Runs only for clicks that pass the debounce. The clicked view is ignored.
     */
    @Override
    public void doClick(View view) {
        activity.onClickInterestBtn();
    }
}
