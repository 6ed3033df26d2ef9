/*
 * Binds four required views, found by id in source, onto the fields of a
 * MyOrderDetailActivity.ViewHolder, and clears them again in unbind. This binder sets no click
 * listeners, including on icCloseDialog.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MyOrderDetailActivity$ViewHolder$$ViewBinder<T extends MyOrderDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of the wrong class, throws from findRequiredView or castView with the
   * quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.viewpagerCode = finder.castView((View) finder.findRequiredView(source, R.id.viewpager_code, "field 'viewpagerCode'"), R.id.viewpager_code, "field 'viewpagerCode'");
    target.layoutBottomCircle = finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom_circle, "field 'layoutBottomCircle'"), R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    target.layoutCodeInfo = finder.castView((View) finder.findRequiredView(source, R.id.layout_code_info, "field 'layoutCodeInfo'"), R.id.layout_code_info, "field 'layoutCodeInfo'");
    target.icCloseDialog = finder.castView((View) finder.findRequiredView(source, R.id.ic_close_dialog, "field 'icCloseDialog'"), R.id.ic_close_dialog, "field 'icCloseDialog'");
  }

  /**
   * Clears the same four fields that bind set, so the holder stops referencing those views once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.viewpagerCode = null;
    target.layoutBottomCircle = null;
    target.layoutCodeInfo = null;
    target.icCloseDialog = null;
  }
}
