/*
 * Fills a show row's three text fields from required views and puts a buy-button listener built
 * from this binder and the holder; unbind clears the texts only.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds one show of a cinema row: its time, hall and price and the buy button.
 */
public class SelectCinemaShowListAdapter$ScheduleViewHolder$$ViewBinder<T extends SelectCinemaShowListAdapter.ScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scs_tv_show_time, "field 'time'");
    target.time = finder.castView(view, R.id.scs_tv_show_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.scs_tv_hall, "field 'hall'");
    target.hall = finder.castView(view, R.id.scs_tv_hall, "field 'hall'");
    view = finder.findRequiredView(source, R.id.scs_tv_price, "field 'price'");
    target.price = finder.castView(view, R.id.scs_tv_price, "field 'price'");
    // The buy button has no field, so it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.scs_bt_buy, "method 'onClickBtnBuyTicket'");
    view.setOnClickListener(new ScheduleBuyClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // The buy listener is left on the view.
    target.time = null;
    target.hall = null;
    target.price = null;
  }
}
