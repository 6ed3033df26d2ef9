package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that forwards the apply-or-bind card button to the activity detail screen.
 */
class ActivityDetailCardClickListener extends DebouncingOnClickListener {
    final ActivityDetailActivity$$ViewBinder binder;
    final ActivityDetailActivity activity;

    /**
     * Butter Knife's debouncing base drops further clicks until the next frame, so a double tap
     * calls onClickCardBtn once.
     */
    ActivityDetailCardClickListener(ActivityDetailActivity$$ViewBinder binder, ActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickCardBtn();
    }
}
