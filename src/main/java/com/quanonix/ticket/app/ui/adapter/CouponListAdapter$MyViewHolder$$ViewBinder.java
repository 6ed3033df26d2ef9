/*
 * Connects a coupon row holder to its seven views. bind looks up each id in the inflated row,
 * casts the text-bearing views to their declared widget types and stores them in the holder's
 * fields. unbind clears those same fields. The holder's constructor calls ButterKnife.bind, so the
 * fields are set before any row is filled.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CouponListAdapter$MyViewHolder$$ViewBinder<T extends CouponListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, with the quoted field name in its message, when an id is missing
    // from the layout, and castView fails the same way when the view has the wrong type. A layout
    // edit therefore shows up here rather than as a null later.
    target.lcCouponFirstView = (View) finder.findRequiredView(source, R.id.lc_coupon_first_view, "field 'lcCouponFirstView'");
    target.lcCouponNameNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lc_coupon_name_num, "field 'lcCouponNameNum'"), R.id.lc_coupon_name_num, "field 'lcCouponNameNum'");
    target.lcCouponExpired = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lc_coupon_expired, "field 'lcCouponExpired'"), R.id.lc_coupon_expired, "field 'lcCouponExpired'");
    target.lcCouponHasUse = (IconfontTextView) finder.castView((View) finder.findRequiredView(source, R.id.lc_coupon_has_use, "field 'lcCouponHasUse'"), R.id.lc_coupon_has_use, "field 'lcCouponHasUse'");
    target.lcCouponLastView = (View) finder.findRequiredView(source, R.id.lc_coupon_last_view, "field 'lcCouponLastView'");
    target.lcCouponDescribe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lc_coupon_describe, "field 'lcCouponDescribe'"), R.id.lc_coupon_describe, "field 'lcCouponDescribe'");
    target.lcCouponCanUseDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lc_coupon_canuse_date, "field 'lcCouponCanUseDate'"), R.id.lc_coupon_canuse_date, "field 'lcCouponCanUseDate'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's hold on the row's views.
    target.lcCouponFirstView = null;
    target.lcCouponNameNum = null;
    target.lcCouponExpired = null;
    target.lcCouponHasUse = null;
    target.lcCouponLastView = null;
    target.lcCouponDescribe = null;
    target.lcCouponCanUseDate = null;
  }
}
