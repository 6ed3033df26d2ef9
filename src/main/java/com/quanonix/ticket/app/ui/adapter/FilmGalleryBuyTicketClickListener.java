/*
 * Sends a debounced click on a film gallery item to the holder's onClickBtnBuyTicket, so rapid
 * repeat taps reach the holder once.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击买票按钮
 */
class FilmGalleryBuyTicketClickListener extends DebouncingOnClickListener {
    final FilmGalleryAdapter$ViewHolder$$ViewBinder binder;
    final FilmGalleryAdapter.ViewHolder holder;

    FilmGalleryBuyTicketClickListener (FilmGalleryAdapter$ViewHolder$$ViewBinder binder, FilmGalleryAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClickBtnBuyTicket(view);
    }

}
