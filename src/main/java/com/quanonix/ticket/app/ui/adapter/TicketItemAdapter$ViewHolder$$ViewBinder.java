/*
 * Fills the ticket row holder's privilege tag, activity tag and price text views from the row
 * layout, then clears them again. findRequiredView throws if an id is absent, and castView throws
 * if the view is not of the field's type.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Class ViewBinder for com.quanonix.ticket.app.ui.adapter.TicketItemAdapter.ViewHolder
 * 类ViewBinder的参数是ViewHolder，绑定数据的参考ViewHolder中成员变量参数
 */
public class TicketItemAdapter$ViewHolder$$ViewBinder<T extends TicketItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    //给成员变量绑定id为R.id.ld_privilege_tag的View
    target.ldPrivilegeTag = finder.castView((View) finder.findRequiredView(source, R.id.ld_privilege_tag, "field 'ldPrivilegeTag'"), R.id.ld_privilege_tag, "field 'ldPrivilegeTag'");
    target.ldActivityTag = finder.castView((View) finder.findRequiredView(source, R.id.ld_activity_tag, "field 'ldActivityTag'"), R.id.ld_activity_tag, "field 'ldActivityTag'");
    target.ldPriceTv = finder.castView((View) finder.findRequiredView(source, R.id.ld_price_tv, "field 'ldPriceTv'"), R.id.ld_price_tv, "field 'ldPriceTv'");
  }

  /**
   * Clears all three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.ldPrivilegeTag = null;
    target.ldActivityTag = null;
    target.ldPriceTv = null;
  }
}
