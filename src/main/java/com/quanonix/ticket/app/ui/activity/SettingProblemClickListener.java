/*
 * Click handler for the problem entry of SettingActivity; DebouncingOnClickListener drops rapid
 * repeat taps, then doClick forwards to onClickProblem.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingProblemClickListener extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity             activity;

    SettingProblemClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickProblem();
    }
}
