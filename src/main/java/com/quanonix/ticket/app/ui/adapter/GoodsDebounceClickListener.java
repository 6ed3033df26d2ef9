/*
 * Sends a debounced click on a cinema row to the holder's onClickGoods. It takes the same binder
 * and holder types as the cinema click listener and differs only in the holder method it calls.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDebounceClickListener extends DebouncingOnClickListener {
    final CinemaListWithDistrictAdapter$ViewHolder$$ViewBinder binder;
    final CinemaListWithDistrictAdapter.ViewHolder holder;

    GoodsDebounceClickListener (CinemaListWithDistrictAdapter$ViewHolder$$ViewBinder binder, CinemaListWithDistrictAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClickGoods(view);
    }
}
