/*
 * Looks up CinemaDetailActivity's views by id in source, stores three of them in the activity's
 * fields and puts a listener on five clickable rows. Each listener gets both this binder and the
 * activity as target. unbind undoes only the field half of the work.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds CinemaDetailActivity's error views, the stills row and the click handlers of the address,
 * phone, refund rule, all-stills and refresh views.
 */
public class CinemaDetailActivity$$ViewBinder<T extends CinemaDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'tvErrorMessage'");
    target.tvErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'tvErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.ifr_refresh_layout, "field 'layoutRefresh'");
    view = finder.findRequiredView(source, R.id.cd_stills_layout, "field 'stillsLayout'");
    target.stillsLayout = finder.castView(view, R.id.cd_stills_layout, "field 'stillsLayout'");
    // Click-only views keep no field; the listener holds the target and calls
    // onClickCinemaAddressBtn on it, as the description string names.
    view = finder.findRequiredView(source, R.id.layout_cinema_adderss, "method 'onClickCinemaAddressBtn'");
    view.setOnClickListener(new CinemaDetailAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_cinema_phone, "method 'onClickCinemaPhoneBtn'");
    view.setOnClickListener(new CinemaDetailPhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_refund_rule, "method 'onClickRefundRuleBtn'");
    view.setOnClickListener(new CinemaDetailRefundRuleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cd_tv_stills_more, "method 'onClickStgimgsDetailBtn'");
    view.setOnClickListener(new CinemaDetailStgimgsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefreshBtn'");
    view.setOnClickListener(new CinemaDetailRefreshClickListener(this, target));
  }

  /**
   * Only the three view fields are cleared; the listeners set in bind stay on their views, which
   * still hold the target.
   */
  @Override
  public void unbind(T target) {
    target.tvErrorMessage = null;
    target.layoutRefresh = null;
    target.stillsLayout = null;
  }
}
