/*
 * Fills the item row holder's name text view and icon view from the row layout, then clears them
 * again. findRequiredView throws if an id is absent, and castView throws if the view is not of the
 * field's type.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Class ViewBinder for com.quanonix.ticket.app.ui.adapter.SelectItemAdapter.ViewHolder
 * 类ViewBinder的参数是ViewHolder，绑定数据的参考ViewHolder中成员变量参数
 */
public class SelectItemAdapter$ViewHolder$$ViewBinder<T extends SelectItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    //给成员变量绑定id为R.id.ln_name的View
    target.lnName = finder.castView((View) finder.findRequiredView(source, R.id.ln_name, "field 'lnName'"), R.id.ln_name, "field 'lnName'");
    target.lnIcon = finder.castView((View) finder.findRequiredView(source, R.id.ln_icon, "field 'lnIcon'"), R.id.ln_icon, "field 'lnIcon'");
  }

  /**
   * Clears both fields that bind set.
   */
  @Override public void unbind(T target) {
    target.lnName = null;
    target.lnIcon = null;
  }
}
