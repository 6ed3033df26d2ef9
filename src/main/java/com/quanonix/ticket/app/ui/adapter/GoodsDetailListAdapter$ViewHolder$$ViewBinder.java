/*
 * Binds the tvName text view and the tvSelect icon view of a GoodsDetailListAdapter.ViewHolder to
 * required views found in the inflated option row, and unbind sets both fields back to null again.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class GoodsDetailListAdapter$ViewHolder$$ViewBinder<T extends GoodsDetailListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvSelect = null;
  }
}
