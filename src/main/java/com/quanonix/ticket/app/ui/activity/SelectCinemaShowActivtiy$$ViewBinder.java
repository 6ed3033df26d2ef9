/*
 * Binds SelectCinemaShowActivtiy's layout to the activity. bind resolves each required view by id
 * and stores eight of them in the activity's fields. It also wires click listeners on three views
 * and an item-click listener on the cinema list. The refresh button and the login text each get a
 * single lookup that feeds both the field and the listener. unbind nulls the eight fields but
 * leaves the listeners on their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectCinemaShowActivtiy$$ViewBinder<T extends SelectCinemaShowActivtiy> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final  ButterKnife.Finder finder,  final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.line_header_bottom, "field 'lineHeaderBottom'");
    // lineHeaderBottom is a plain View field, so it is assigned without castView.
    target.lineHeaderBottom = view;
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    // One lookup serves both the field and the listener, so its description mentions both uses in
    // case the id is missing.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(
      new RefreshButtonClickListener2(this, target)
    );
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_login_tips, "field 'layoutLoginTips'");
    target.layoutLoginTips = finder.castView(view, R.id.layout_login_tips, "field 'layoutLoginTips'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onLoginBtnClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(
      new LoginButtonClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_login_tip, "field 'tvLoginTip'");
    target.tvLoginTip = finder.castView(view, R.id.tv_login_tip, "field 'tvLoginTip'");
    // R.id.icon is only clicked, never stored. Its listener is built from this binder and the
    // target, like the others.
    view = finder.findRequiredView(source, R.id.icon, "method 'hideLoginTips'");
    view.setOnClickListener(
      new HideLoginTipsClickListener(this, target)
    );
    // The view is cast to AdapterView so an item-click listener can be set instead of a click
    // listener. A view of another type throws ClassCastException here.
    view = finder.findRequiredView(source, R.id.listview_cinema, "method 'onCinemaItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new CinemaItemClickListener(this, target)
    );
  }

  @Override
  public void unbind( T target ) {
    // Only the eight stored fields are cleared; the four listeners set in bind remain attached.
    target.lineHeaderBottom = null;
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.layoutLoginTips = null;
    target.tvLogin = null;
    target.tvLoginTip = null;
  }
}
