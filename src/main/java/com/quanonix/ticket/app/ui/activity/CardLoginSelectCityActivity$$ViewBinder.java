/*
 * Binds CardLoginSelectCityActivity's error image, message, refresh button and refresh panel from
 * the given source. findRequiredView fails with the quoted field description if an id is absent.
 * The refresh button also gets a click listener that calls onClickRefreshBtn. unbind clears the
 * four fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class CardLoginSelectCityActivity$$ViewBinder<T extends CardLoginSelectCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.ifrErrorImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'"), R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'"), R.id.ifr_error_message, "field 'ifrErrorMessage'");
    // One lookup serves both the field and the listener, so its error text names both.
    View view = (View) finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = (Button) finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap starts at most one city
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickRefreshBtn();
      }
    });
    target.ifrRefreshLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'"), R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
  }

  /**
   * Only the fields are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
  }
}
