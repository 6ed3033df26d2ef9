/*
 * Wires a CinemaFragment to its inflated layout: bind looks up twelve views by resource id, casts
 * each into the matching field of the target, and attaches click listeners to three of them, and
 * unbind later clears those same twelve fields. The Finder decides where views are looked up, so
 * source is whatever root the caller passes in. The description strings only feed the error raised
 * when a view is absent or has the wrong type. bind has to run after the layout exists and before
 * the fragment touches any of these fields.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CinemaFragment$$ViewBinder<T extends com.quanonix.ticket.app.ui.fragment.CinemaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so a layout that lacks any of these ids
    // stops binding at that view and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btnLocation'");
    target.btnLocation = finder.castView(view, R.id.btn_location, "field 'btnLocation'");
    view = finder.findRequiredView(source, R.id.btn_cinema_search, "field 'btnCinemaSearch' and method 'onClickSearchBtn'");
    target.btnCinemaSearch = finder.castView(view, R.id.btn_cinema_search, "field 'btnCinemaSearch'");
    // The listener goes on the local view right after that view is found, before the variable is
    // reused for the next id, and moving this line lower would attach it to a different view. The
    // listener is built with this binder and the target, and the same pattern repeats for the
    // refresh button and the location layout.
    view.setOnClickListener(new CinemaSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(new CinemaRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview_cinema, "field 'listviewCinema'");
    target.listviewCinema = finder.castView(view, R.id.listview_cinema, "field 'listviewCinema'");
    view = finder.findRequiredView(source, R.id.layout_cinema_list, "field 'layoutCinemaList'");
    target.layoutCinemaList = finder.castView(view, R.id.layout_cinema_list, "field 'layoutCinemaList'");
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onClickLocationBtn'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view.setOnClickListener(new CinemaLocationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.btn_cinema_screen, "field 'btnCinemaScreen' and method 'onClickScreenBtn'");
    target.btnCinemaScreen = finder.castView(view, R.id.btn_cinema_screen, "field 'btnCinemaScreen'");
    view.setOnClickListener(new CinemaScreenClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the twelve fields are nulled here; the three click listeners set in bind stay attached
    // to their views.
    target.btnLocation = null;
    target.btnCinemaSearch = null;
    target.toolbar = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.listviewCinema = null;
    target.layoutCinemaList = null;
    target.layoutLocation = null;
    target.ifrErrorImg = null;
    target.bannerView = null;
    target.btnCinemaScreen = null;
  }
}
