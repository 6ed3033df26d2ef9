/*
 * Fills a cinema row holder's five fields from required views and attaches two listeners built
 * from this binder and the holder, one on the catalog text and one on the whole cinema layout.
 * findRequiredView throws when an id is missing, naming the field or method in its message.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds one cinema row of the film's cinema list: its texts, its shows container and the cinema and
 * "more shows" clicks.
 */
public class SelectCinemaShowListAdapter$ViewHolder$$ViewBinder<T extends SelectCinemaShowListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scs_tv_cinema_name, "field 'name'");
    target.name = finder.castView(view, R.id.scs_tv_cinema_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.scs_tv_cinema_address, "field 'address'");
    target.address = finder.castView(view, R.id.scs_tv_cinema_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.scs_tv_distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.scs_tv_distance, "field 'distance'");
    // The schedules container is filled with show rows later, by the holder's bind.
    view = finder.findRequiredView(source, R.id.scs_layout_schedules, "field 'schedules'");
    target.schedules = finder.castView(view, R.id.scs_layout_schedules, "field 'schedules'");
    view = finder.findRequiredView(source, R.id.scs_tv_catalog, "field 'catalog' and method 'onClickCatalog'");
    target.catalog = finder.castView(view, R.id.scs_tv_catalog, "field 'catalog'");
    view.setOnClickListener(new CatalogClickListener(this, target));
    // The cinema layout is a click target only, with no field.
    view = finder.findRequiredView(source, R.id.scs_layout_cinema, "method 'onClickCinemaItemBtn'");
    view.setOnClickListener(new CinemaItemClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears fields only; both listeners stay attached.
    target.name = null;
    target.address = null;
    target.distance = null;
    target.schedules = null;
    target.catalog = null;
  }
}
