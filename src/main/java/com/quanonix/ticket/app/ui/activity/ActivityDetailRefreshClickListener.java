/*
 * Forwards a tap on the refresh control to ActivityDetailActivity.onClickRefreshBtn. Butterknife's
 * DebouncingOnClickListener drops further clicks until the current one has been handled, so one
 * tap cannot start two reloads.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityDetailRefreshClickListener extends DebouncingOnClickListener {
    final ActivityDetailActivity$$ViewBinder binder;
    final ActivityDetailActivity activity;

    ActivityDetailRefreshClickListener(ActivityDetailActivity$$ViewBinder binder, ActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickRefreshBtn();
    }
}
