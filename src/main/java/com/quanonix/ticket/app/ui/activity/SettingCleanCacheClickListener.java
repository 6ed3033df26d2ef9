/*
 * Click handler for the clean-cache row of SettingActivity; DebouncingOnClickListener drops rapid
 * repeat taps before doClick forwards to onCleanCacheClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCleanCacheClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity             activity;

    SettingCleanCacheClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCleanCacheClick();
    }
}
