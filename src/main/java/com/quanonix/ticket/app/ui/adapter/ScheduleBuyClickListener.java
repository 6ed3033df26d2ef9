/*
 * Passes each click that the debouncing base class lets through to the schedule holder's
 * onClickBtnBuyTicket, with the clicked view. The listener keeps the binder and holder it was
 * built with.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleBuyClickListener extends DebouncingOnClickListener {
  final SelectCinemaShowListAdapter$ScheduleViewHolder$$ViewBinder binder;
  final SelectCinemaShowListAdapter.ScheduleViewHolder holder;

  ScheduleBuyClickListener(SelectCinemaShowListAdapter$ScheduleViewHolder$$ViewBinder binder, SelectCinemaShowListAdapter.ScheduleViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClickBtnBuyTicket(view);
  }
}
