/*
 * A debounced click listener whose doClick ignores the clicked view and calls the activity's
 * onClickFilmInterestBtn. It keeps the binder that created it and the activity as final fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the personal info row; forwards to the activity's onClickFilmInterestBtn.
 */
class FilmInterestClickBinding extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    FilmInterestClickBinding(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickFilmInterestBtn();
    }
}
