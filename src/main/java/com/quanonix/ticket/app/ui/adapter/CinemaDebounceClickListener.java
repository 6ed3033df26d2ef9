/*
 * Forwards a click on a cinema row to the holder's onClickCinema. DebouncingOnClickListener
 * ignores clicks that come before it re-enables itself, so a quick double tap reaches the holder
 * once.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaDebounceClickListener extends DebouncingOnClickListener {
    final CinemaListWithDistrictAdapter$ViewHolder$$ViewBinder binder;
    final CinemaListWithDistrictAdapter.ViewHolder holder;

    CinemaDebounceClickListener (CinemaListWithDistrictAdapter$ViewHolder$$ViewBinder binder, CinemaListWithDistrictAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClickCinema(view);
    }
}
