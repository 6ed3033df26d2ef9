/*
 * Forwards a tap on the stgimgs detail control to CinemaDetailActivity.onClickStgimgsDetailBtn.
 * Debouncing ignores repeated taps while one is being handled.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaDetailStgimgsClickListener extends DebouncingOnClickListener {
    final CinemaDetailActivity$$ViewBinder binder;
    final CinemaDetailActivity activity;

    CinemaDetailStgimgsClickListener(CinemaDetailActivity$$ViewBinder binder, CinemaDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickStgimgsDetailBtn();
    }
}
