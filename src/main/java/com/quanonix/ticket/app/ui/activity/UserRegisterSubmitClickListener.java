/*
 * Click handler for the submit button of UserRegisterActivity; DebouncingOnClickListener drops
 * rapid repeat taps, then doClick forwards to onRegisterClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserRegisterSubmitClickListener extends DebouncingOnClickListener {
    final UserRegisterActivity$$ViewBinder binder;
    final UserRegisterActivity             activity;

    UserRegisterSubmitClickListener(UserRegisterActivity$$ViewBinder binder, UserRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRegisterClick();
    }
}
