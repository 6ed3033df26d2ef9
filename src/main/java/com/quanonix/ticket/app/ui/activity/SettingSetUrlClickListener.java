/*
 * Click handler for the set-URL entry of SettingActivity; DebouncingOnClickListener drops rapid
 * repeat taps, then doClick forwards to onSetUrlClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSetUrlClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity             activity;

    SettingSetUrlClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSetUrlClick();
    }
}
