/*
 * Click handler for the logout entry of SettingActivity; DebouncingOnClickListener ignores rapid
 * repeat taps before doClick forwards to onLogoutClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingLogoutClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity             activity;

    SettingLogoutClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLogoutClick();
    }
}
