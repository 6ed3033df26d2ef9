/*
 * Click handler for the change-password entry of SettingActivity; DebouncingOnClickListener drops
 * rapid repeat taps, then doClick forwards to onModifyPassClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingModifyPassClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity             activity;

    SettingModifyPassClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onModifyPassClick();
    }
}
