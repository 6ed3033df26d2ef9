/*
 * Passes each click that the debouncing base class lets through to the holder's onClickCatalog,
 * with the clicked view. The listener keeps the binder and holder it was built with.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CatalogClickListener extends DebouncingOnClickListener {
  final SelectCinemaShowListAdapter$ViewHolder$$ViewBinder binder;
  final SelectCinemaShowListAdapter.ViewHolder holder;

  CatalogClickListener(SelectCinemaShowListAdapter$ViewHolder$$ViewBinder binder, SelectCinemaShowListAdapter.ViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClickCatalog(view);
  }
}
