/*
 * Forwards a tap on the back control of the cinema map to CinemaMapActivity.onClickBackBtn.
 * Debouncing keeps rapid taps from repeating the call.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaMapBackClickListener extends DebouncingOnClickListener {
    final CinemaMapActivity$$ViewBinder binder;
    final CinemaMapActivity activity;

    CinemaMapBackClickListener(CinemaMapActivity$$ViewBinder binder, CinemaMapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBackBtn();
    }
}
