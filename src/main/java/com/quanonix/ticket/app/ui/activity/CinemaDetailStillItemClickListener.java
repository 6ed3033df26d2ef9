/*
 * Forwards a debounced tap on a still item to the ViewHolder rather than the activity. The tapped
 * view is passed to onClickStillItem unchanged.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaDetailStillItemClickListener extends DebouncingOnClickListener {
    final CinemaDetailActivity$ViewHolder$$ViewBinder binder;
    final CinemaDetailActivity.ViewHolder holder;

    CinemaDetailStillItemClickListener(CinemaDetailActivity$ViewHolder$$ViewBinder binder, CinemaDetailActivity.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClickStillItem(view);
    }
}
