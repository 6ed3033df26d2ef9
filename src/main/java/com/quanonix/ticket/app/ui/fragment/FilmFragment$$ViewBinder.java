/*
 * Binds FilmFragment's views and listeners: bind looks up each view by id in source, stores it in
 * a target field, and attaches the listeners that call back into the fragment; unbind clears those
 * fields. Each lookup uses findRequiredView, so a missing id fails the bind with the description
 * string in the error. bind must run before any of the fragment's bound fields are read.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class FilmFragment$$ViewBinder<T extends FilmFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener line acts on the view found just
    // above it.
    View view;
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btnLocation'");
    target.btnLocation = finder.castView(view, R.id.btn_location, "field 'btnLocation'");
    // The location layout is both stored and made clickable, while btnLocation above is only
    // stored.
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onClickLocationBtn'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view.setOnClickListener(new FilmLocationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_film_hot, "field 'btnFilmHot' and method 'onClickHotFilmBtn'");
    target.btnFilmHot = finder.castView(view, R.id.btn_film_hot, "field 'btnFilmHot'");
    view.setOnClickListener(new FilmHotClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_film_coming, "field 'btnFilmComing' and method 'onClickComingFilmBtn'");
    target.btnFilmComing = finder.castView(view, R.id.btn_film_coming, "field 'btnFilmComing'");
    view.setOnClickListener(new FilmComingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // toolbar is kept as a plain View, so no cast is needed.
    target.toolbar = view;
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(new FilmRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    // The hot-films list and grid both route item clicks to onHotFilmItemSelected; neither view is
    // kept in a field.
    view = finder.findRequiredView(source, R.id.listview_hot_film, "method 'onHotFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new FilmHotListItemListener(this, target));
    view = finder.findRequiredView(source, R.id.gridview_hot_film, "method 'onHotFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new FilmHotGridItemListener(this, target));
    // Likewise the two coming-film views share onCommingFilmItemSelected.
    view = finder.findRequiredView(source, R.id.listview_comming_film, "method 'onCommingFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new CommingFilmItemListener(this, target));
    view = finder.findRequiredView(source, R.id.gridview_coming_film, "method 'onCommingFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new CommingFilmItemClickListener(this, target));
  }

  /**
   * Clears only the nine stored fields; listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.btnLocation = null;
    target.layoutLocation = null;
    target.btnFilmHot = null;
    target.btnFilmComing = null;
    target.toolbar = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.ifrErrorImg = null;
  }
}
