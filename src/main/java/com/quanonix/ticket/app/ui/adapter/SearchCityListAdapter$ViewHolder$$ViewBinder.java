/*
 * Binds the city-name and select-mark views of a search-city row to a
 * SearchCityListAdapter.ViewHolder by resource id, casting each view to its field type.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SearchCityListAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName'");
    target.tvCityName = finder.castView(view, R.id.tv_city_name, "field 'tvCityName'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
  }

  /**
   * Clears the same two fields bind assigns, releasing the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvCityName = null;
    target.tvSelect = null;
  }
}
