/*
 * Looks up each required view of a cinema-with-district row by id, casts it into the holder's
 * fields and attaches two click listeners; unbind later clears those fields.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds one row of the cinemas-by-district list: district header, cinema texts, and the cinema and
 * snacks clicks.
 */
public class CinemaListWithDistrictAdapter$ViewHolder$$ViewBinder<T extends CinemaListWithDistrictAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row, naming the field in the message;
    // castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.cd_tv_district, "field 'district'");
    target.district = finder.castView(view, R.id.cd_tv_district, "field 'district'");
    view = finder.findRequiredView(source, R.id.cd_tv_cinema_name, "field 'name'");
    target.name = finder.castView(view, R.id.cd_tv_cinema_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.cd_tv_cinema_address, "field 'address'");
    target.address = finder.castView(view, R.id.cd_tv_cinema_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.cd_tv_cinema_distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.cd_tv_cinema_distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.cd_bt_goods, "field 'goods' and method 'onClickGoods'");
    target.goods = finder.castView(view, R.id.cd_bt_goods, "field 'goods'");
    // The goods button is both a field and a click target, so the same looked-up view gets the
    // listener.
    view.setOnClickListener(new GoodsDebounceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cd_layout_cinema, "method 'onClickCinema'");
    view.setOnClickListener(new CinemaDebounceClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners stay on the views.
    target.district = null;
    target.name = null;
    target.address = null;
    target.distance = null;
    target.goods = null;
  }
}
