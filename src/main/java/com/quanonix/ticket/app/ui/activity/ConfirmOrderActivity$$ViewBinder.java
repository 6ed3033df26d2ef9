/*
 * Binds ConfirmOrderActivity's 22 view fields in one statement each, then gives five click-only
 * views a debounced listener that calls the matching method on the target. The click views keep no
 * field. unbind nulls the same 22 fields and leaves the listeners in place.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * Binds ConfirmOrderActivity fields and click handlers to views found in source, using ButterKnife.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can capture it and call its methods later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each field line finds the view, failing with the description if the id is missing, then
    // casts it to the field's type through castView.
    target.line = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_line, "field 'line'"), R.id.ppdd_line, "field 'line'");
    target.ppddFeeTv = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_fee_tv, "field 'ppddFeeTv'"), R.id.ppdd_fee_tv, "field 'ppddFeeTv'");
    target.ppddFeeLayout = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_fee_layout, "field 'ppddFeeLayout'"), R.id.ppdd_fee_layout, "field 'ppddFeeLayout'");
    target.ppddGoodFeeTv = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'"), R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
    target.ppddGoodFeeLayout = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'"), R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
    target.ppddTicketList = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_ticket_list, "field 'ppddTicketList'"), R.id.ppdd_ticket_list, "field 'ppddTicketList'");
    target.ppddTicketContentLayout = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_ticket_content_layout, "field 'ppddTicketContentLayout'"), R.id.ppdd_ticket_content_layout, "field 'ppddTicketContentLayout'");
    target.ppddFavourableText = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_favourable_text, "field 'ppddFavourableText'"), R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
    target.ppddFavourablePrice = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'"), R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
    target.ppddFavourableLayout = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'"), R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
    target.ppddCompensationList = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_compensation_list, "field 'ppddCompensationList'"), R.id.ppdd_compensation_list, "field 'ppddCompensationList'");
    target.ppddCompensationLayout = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'"), R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'");
    target.ppddGoodList = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_good_list, "field 'ppddGoodList'"), R.id.ppdd_good_list, "field 'ppddGoodList'");
    target.ppddGoodContentLayout = finder.castView((View) finder.findRequiredView(source, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'"), R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
    // The time row fields come from ids with other prefixes than the ppdd order-detail views
    // above; all are still required.
    target.timeLay = finder.castView((View) finder.findRequiredView(source, R.id.aco_timeLay, "field 'timeLay'"), R.id.aco_timeLay, "field 'timeLay'");
    target.times = finder.castView((View) finder.findRequiredView(source, R.id.times, "field 'times'"), R.id.times, "field 'times'");
    target.cinemaNameTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_cinema_name_tv, "field 'cinemaNameTv'"), R.id.itml_cinema_name_tv, "field 'cinemaNameTv'");
    target.filmNameTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_film_name_tv, "field 'filmNameTv'"), R.id.itml_film_name_tv, "field 'filmNameTv'");
    target.showDateTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_show_date_tv, "field 'showDateTv'"), R.id.itml_show_date_tv, "field 'showDateTv'");
    target.languageAndVisionTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_language_and_vision_tv, "field 'languageAndVisionTv'"), R.id.itml_language_and_vision_tv, "field 'languageAndVisionTv'");
    target.seatTv = finder.castView((View) finder.findRequiredView(source, R.id.itml_seat_tv, "field 'seatTv'"), R.id.itml_seat_tv, "field 'seatTv'");
    // The last field lookup; the views after this get listeners but no field.
    target.buyAttentionDetailTv = finder.castView((View) finder.findRequiredView(source, R.id.ibntkl_buy_attention_detail_tv, "field 'buyAttentionDetailTv'"), R.id.ibntkl_buy_attention_detail_tv, "field 'buyAttentionDetailTv'");
    View view;
    // Click-only: the view is found only to attach the listener and is not stored.
    view = (View) finder.findRequiredView(source, R.id.aco_show_detail_layout, "method 'onClickShowOrderDetail'");
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession, so a double
    // tap calls onClickShowOrderDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShowOrderDetail();
      }
    });
    // The dark view gets its own listener calling onClickDarkView.
    view = (View) finder.findRequiredView(source, R.id.aco_dark_view, "method 'onClickDarkView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDarkView();
      }
    });
    // The privilege selection row calls onClickSelectPrivilege through the same debouncing
    // listener.
    view = (View) finder.findRequiredView(source, R.id.aco_select_fav_layout, "method 'onClickSelectPrivilege'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSelectPrivilege();
      }
    });
    // The confirm button calls onClickEnsureBt; debouncing keeps a double tap from running it
    // twice.
    view = (View) finder.findRequiredView(source, R.id.aco_confirm_bt, "method 'onClickEnsureBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEnsureBt();
      }
    });
    // The invoice text calls onClickInvoiceInformation; it is the last required lookup.
    view = (View) finder.findRequiredView(source, R.id.aco_invoice_information_tv, "method 'onClickInvoiceInformation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickInvoiceInformation();
      }
    });
  }

  /**
   * Nulls all 22 fields set in bind; the five click listeners are not removed and still hold the
   * target.
   */
  @Override public void unbind(T target) {
    target.line = null;
    target.ppddFeeTv = null;
    target.ppddFeeLayout = null;
    target.ppddGoodFeeTv = null;
    target.ppddGoodFeeLayout = null;
    target.ppddTicketList = null;
    target.ppddTicketContentLayout = null;
    target.ppddFavourableText = null;
    target.ppddFavourablePrice = null;
    target.ppddFavourableLayout = null;
    target.ppddCompensationList = null;
    target.ppddCompensationLayout = null;
    target.ppddGoodList = null;
    target.ppddGoodContentLayout = null;
    target.timeLay = null;
    target.times = null;
    target.cinemaNameTv = null;
    target.filmNameTv = null;
    target.showDateTv = null;
    target.languageAndVisionTv = null;
    target.seatTv = null;
    target.buyAttentionDetailTv = null;
  }
}
