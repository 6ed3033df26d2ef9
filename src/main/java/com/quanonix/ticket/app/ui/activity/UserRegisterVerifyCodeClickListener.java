/*
 * Click handler for the get-code button of UserRegisterActivity; DebouncingOnClickListener drops
 * rapid repeat taps, then doClick forwards to onObtainVerificationCodeClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserRegisterVerifyCodeClickListener extends DebouncingOnClickListener {
    final UserRegisterActivity$$ViewBinder binder;
    final UserRegisterActivity             activity;

    UserRegisterVerifyCodeClickListener(UserRegisterActivity$$ViewBinder binder, UserRegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onObtainVerificationCodeClick();
    }
}
