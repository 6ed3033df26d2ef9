/*
 * Fills the option row holder's name text and select icon from the same row ids that the item
 * adapter uses. findRequiredView throws if an id is absent, and castView throws if the view is not
 * of the field's type.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Class ViewBinder for com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter.ViewHolder
 * 类ViewBinder的参数是ViewHolder，绑定数据的参考ViewHolder中成员变量参数
 */
public class SelectOptionAdapter$ViewHolder$$ViewBinder<T extends SelectOptionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    //给成员变量绑定id为R.id.ln_name的View
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.ln_name, "field 'tvName'"), R.id.ln_name, "field 'tvName'");
    target.tvSelect = finder.castView((View) finder.findRequiredView(source, R.id.ln_icon, "field 'tvSelect'"), R.id.ln_icon, "field 'tvSelect'");
  }

  /**
   * Clears both fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvSelect = null;
  }
}
