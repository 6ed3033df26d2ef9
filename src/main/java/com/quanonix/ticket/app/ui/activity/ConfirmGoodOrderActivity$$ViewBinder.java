/*
 * Looks up ConfirmGoodOrderActivity's views in source by id, casts them into the activity's fields
 * and puts a click listener on five views. Two of those views are also stored as fields, and three
 * are click-only. Each listener is built with this binder and the activity as target. unbind nulls
 * the 18 fields in the order bind set them; the listeners stay on their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds ConfirmGoodOrderActivity's views and click handlers. Every lookup is required.
 */
public class ConfirmGoodOrderActivity$$ViewBinder<T extends ConfirmGoodOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing, and castView fails,
    // naming the field, if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.ppdd_good_list, "field 'ppddGoodList'");
    target.ppddGoodList = finder.castView(view, R.id.ppdd_good_list, "field 'ppddGoodList'");
    view = finder.findRequiredView(source, R.id.ppdd_line, "field 'line'");
    // The line field takes the plain View, so no castView is needed.
    target.line = view;
    view = finder.findRequiredView(source, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    target.ibntklBuyAttentionDetailTv = finder.castView(view, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    view = finder.findRequiredView(source, R.id.igml_cinema_name_tv, "field 'igmlCinemaNameTv'");
    target.igmlCinemaNameTv = finder.castView(view, R.id.igml_cinema_name_tv, "field 'igmlCinemaNameTv'");
    view = finder.findRequiredView(source, R.id.igml_good_list, "field 'igmlGoodList'");
    target.igmlGoodList = finder.castView(view, R.id.igml_good_list, "field 'igmlGoodList'");
    view = finder.findRequiredView(source, R.id.igml_good_name_tv, "field 'igmlGoodNameTv'");
    target.igmlGoodNameTv = finder.castView(view, R.id.igml_good_name_tv, "field 'igmlGoodNameTv'");
    view = finder.findRequiredView(source, R.id.igml_good_count_tv, "field 'igmlGoodCountTv'");
    target.igmlGoodCountTv = finder.castView(view, R.id.igml_good_count_tv, "field 'igmlGoodCountTv'");
    view = finder.findRequiredView(source, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
    target.ppddGoodContentLayout = finder.castView(view, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
    target.ppddGoodFeeLayout = finder.castView(view, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
    target.ppddGoodFeeTv = finder.castView(view, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
    view = finder.findRequiredView(source, R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'");
    target.ppddCompensationLayout = finder.castView(view, R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'");
    // One lookup serves both the favourable field and its click, so the description names both;
    // the listener is set after the field is assigned.
    view = finder.findRequiredView(source, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout' and method 'onClickSelectFavLayout'");
    target.ppddFavourableLayout = finder.castView(view, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
    view.setOnClickListener(new ConfirmGoodOrderFavLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
    target.ppddFavourableText = finder.castView(view, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
    view = finder.findRequiredView(source, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
    target.ppddFavourablePrice = finder.castView(view, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
    view = finder.findRequiredView(source, R.id.ihb_tv_name, "field 'ihbTvName'");
    target.ihbTvName = finder.castView(view, R.id.ihb_tv_name, "field 'ihbTvName'");
    // The invoice layout's click goes to ConfirmGoodOrderSubmitClickListener, while its
    // description names method 'onClick'.
    view = finder.findRequiredView(source, R.id.acgo_invoice_information_layout, "field 'acgoInvoiceInformationLayout' and method 'onClick'");
    target.acgoInvoiceInformationLayout = finder.castView(view, R.id.acgo_invoice_information_layout, "field 'acgoInvoiceInformationLayout'");
    view.setOnClickListener(new ConfirmGoodOrderSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.acgo_invoice_information_tv, "field 'acgoInvoiceInformationTv'");
    target.acgoInvoiceInformationTv = finder.castView(view, R.id.acgo_invoice_information_tv, "field 'acgoInvoiceInformationTv'");
    view = finder.findRequiredView(source, R.id.acgo_invoice_information_line, "field 'acgoInvoiceInformationLine'");
    // Like line, this divider is kept as a plain View without a cast.
    target.acgoInvoiceInformationLine = view;
    // Click-only: the submit text keeps no field, and its listener is the ensure listener.
    view = finder.findRequiredView(source, R.id.acgo_submit_order_tv, "method 'onClickEnsure'");
    view.setOnClickListener(new ConfirmGoodOrderEnsureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.detail_arrow_icon, "method 'onClickShowOrderDetail'");
    // The detail arrow is click-only, like the submit text above.
    view.setOnClickListener(new ConfirmGoodOrderDetailClickListener(this, target));
  }

  /**
   * Nulls every field bind set, 18 in all; the five views that got listeners keep them.
   */
  @Override public void unbind(T target) {
    target.ppddGoodList = null;
    target.line = null;
    target.ibntklBuyAttentionDetailTv = null;
    target.igmlCinemaNameTv = null;
    target.igmlGoodList = null;
    target.igmlGoodNameTv = null;
    target.igmlGoodCountTv = null;
    target.ppddGoodContentLayout = null;
    target.ppddGoodFeeLayout = null;
    target.ppddGoodFeeTv = null;
    target.ppddCompensationLayout = null;
    target.ppddFavourableLayout = null;
    target.ppddFavourableText = null;
    target.ppddFavourablePrice = null;
    target.ihbTvName = null;
    target.acgoInvoiceInformationLayout = null;
    target.acgoInvoiceInformationTv = null;
    target.acgoInvoiceInformationLine = null;
  }
}
