/*
 * Click handler for the country zone selector of UserRegisterActivity; DebouncingOnClickListener
 * drops rapid repeat taps, then doClick forwards to onSelectCountryZoneClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserRegisterCountryZoneClickListener extends DebouncingOnClickListener {
    final UserRegisterActivity$$ViewBinder binder;
    final UserRegisterActivity             activity;

    UserRegisterCountryZoneClickListener(UserRegisterActivity$$ViewBinder binder, UserRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSelectCountryZoneClick();
    }
}
