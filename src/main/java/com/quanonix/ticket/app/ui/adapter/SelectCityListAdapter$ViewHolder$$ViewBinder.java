/*
 * Fills the city row holder's four view fields from the row layout and clears them again. bind
 * looks up each id with findRequiredView, which throws if the id is absent. castView then casts
 * the result to the field's type and throws with the field name on a mismatch. unbind resets every
 * field that bind set.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Class ViewBinder for com.quanonix.ticket.app.ui.adapter.SelectCityListAdapter.ViewHolder
 * 类ViewBinder的参数是ViewHolder，绑定数据的参考ViewHolder中成员变量参数
 */
public class SelectCityListAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.SelectCityListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    //给成员变量绑定id为R.id.tv_catalog的View
    target.tvCatalog = finder.castView((View) finder.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog'"), R.id.tv_catalog, "field 'tvCatalog'");
    target.layoutCatalog = finder.castView((View) finder.findRequiredView(source, R.id.layout_catalog, "field 'layoutCatalog'"), R.id.layout_catalog, "field 'layoutCatalog'");
    target.tvCityName = finder.castView((View) finder.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName'"), R.id.tv_city_name, "field 'tvCityName'");
    target.tvSelect = finder.castView((View) finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views, so the holder no longer
   * keeps them reachable.
   */
  @Override public void unbind(T target) {
    target.tvCatalog = null;
    target.layoutCatalog = null;
    target.tvCityName = null;
    target.tvSelect = null;
  }
}
