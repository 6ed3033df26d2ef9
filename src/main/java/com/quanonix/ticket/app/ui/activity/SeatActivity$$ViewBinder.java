/*
 * Connects SeatActivity's layout to the activity. bind looks up each required view by resource id
 * from the source, stores three of them in the target's fields, and attaches a click listener to
 * six buttons. Each of those listeners is built from this binder and the target. unbind clears
 * only the three stored fields, and the listeners stay attached to their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SeatActivity$$ViewBinder<T extends SeatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final  ButterKnife.Finder finder,  final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with the quoted description
    // when an id is absent, so binding stops at the first missing id and leaves any earlier fields
    // already set.
    View view;
    view = finder.findRequiredView(source, R.id.ihb_tv_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.ihb_tv_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'tvErrorMessage'");
    target.tvErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'tvErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.ifr_refresh_layout, "field 'layoutRefresh'");
    // Views bound only for clicks are not kept in fields. The description string names a method
    // and serves only the failure message.
    view = finder.findRequiredView(source, R.id.as_bt_section_first, "method 'onClickSelectSectionFirst'");
    view.setOnClickListener(
      new SeatSelectFirstListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.as_bt_section_last, "method 'onClickSelectSectionLast'");
    view.setOnClickListener(
      new SeatSelectLastListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.as_bt_section_addition1, "method 'onClickSelectSectionAddition1'");
    view.setOnClickListener(
      new SeatSelectAddition1Listener(this, target)
    );
    view = finder.findRequiredView(source, R.id.as_bt_section_addition2, "method 'onClickSelectSectionAddition2'");
    view.setOnClickListener(
      new SeatSelectAddition2Listener(this, target)
    );
    view = finder.findRequiredView(source, R.id.as_seat_ensure_bt, "method 'onClickEnsureSelect'");
    view.setOnClickListener(
      new SeatEnsureSelectListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefresh'");
    view.setOnClickListener(
      new SeatRefreshListener(this, target)
    );
  }

  @Override
  public void unbind( T target ) {
    // Listeners set in bind are not removed here; only the field references are dropped.
    target.tvTitleName = null;
    target.tvErrorMessage = null;
    target.layoutRefresh = null;
  }
}
