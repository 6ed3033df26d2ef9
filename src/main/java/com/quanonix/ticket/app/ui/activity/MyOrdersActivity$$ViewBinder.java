/*
 * Connects MyOrdersActivity to its layout. bind looks up the two order lists and the empty text by
 * id and stores them on the activity. It then attaches click listeners to the paid tab, the unpaid
 * tab and the refresh button, each given this binder and the activity. unbind clears only the
 * three fields; the click listeners stay on their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds MyOrdersActivity fields and click handlers to views found in source, using ButterKnife.
 */
public class MyOrdersActivity$$ViewBinder<T extends MyOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent from the layout,
    // and castView fits the view to the field's type.
    target.unpaidList = finder.castView((View) finder.findRequiredView(source, R.id.amo_unpaid_list, "field 'unpaidList'"), R.id.amo_unpaid_list, "field 'unpaidList'");
    target.paidList = finder.castView((View) finder.findRequiredView(source, R.id.amo_paid_list, "field 'paidList'"), R.id.amo_paid_list, "field 'paidList'");
    target.emptyTv = finder.castView((View) finder.findRequiredView(source, R.id.amo_empty_tv, "field 'emptyTv'"), R.id.amo_empty_tv, "field 'emptyTv'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.amo_has_buy_tab, "method 'onClickHasBuy'");
    view.setOnClickListener(new MyOrdersHasBuyListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.amo_wait_to_pay_tab, "method 'onClickWaitToPay'");
    view.setOnClickListener(new MyOrdersWaitToPayListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.amo_refresh_bt, "method 'onClickRefresh'");
    view.setOnClickListener(new MyOrdersRefreshListener(this, target));
  }

  @Override public void unbind(T target) {
    target.unpaidList = null;
    target.paidList = null;
    target.emptyTv = null;
  }
}
