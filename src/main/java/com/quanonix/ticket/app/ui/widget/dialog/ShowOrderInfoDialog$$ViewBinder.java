/*
 * Wires ShowOrderInfoDialog's views into its package-private fields and puts click listeners on
 * the close icon and the confirm button; unbind nulls the same fields again. Every lookup uses
 * findRequiredView, so bind needs the dialog's content view in place and fails when one of these
 * ids is missing from the layout.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds the views of ShowOrderInfoDialog and routes the close icon's and the confirm button's
 * debounced clicks to its onClick.
 */
public class ShowOrderInfoDialog$$ViewBinder<T extends ShowOrderInfoDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the field's declared type; the quoted description only
    // serves to name the field when the lookup or cast fails.
    target.viewpagerCode = finder.castView((View) finder.findRequiredView(source, R.id.viewpager_code, "field 'viewpagerCode'"), R.id.viewpager_code, "field 'viewpagerCode'");
    target.layoutBottomCircle = finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom_circle, "field 'layoutBottomCircle'"), R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    // The two info layouts are declared as plain View fields, so no cast is needed.
    target.takeTicketFilmInfoLayout = finder.findRequiredView(source, R.id.take_ticket_film_info_layout, "field 'takeTicketFilmInfoLayout'");
    target.takeTicketGoodsInfoLayout = finder.findRequiredView(source, R.id.take_ticket_goods_info_layout, "field 'takeTicketGoodsInfoLayout'");
    target.tvFilmName = finder.castView((View) finder.findRequiredView(source, R.id.tv_film_name, "field 'tvFilmName'"), R.id.tv_film_name, "field 'tvFilmName'");
    target.tvCinemaName = finder.castView((View) finder.findRequiredView(source, R.id.tv_cinema_name, "field 'tvCinemaName'"), R.id.tv_cinema_name, "field 'tvCinemaName'");
    target.tvGoodsCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_count, "field 'tvGoodsCount'"), R.id.tv_goods_count, "field 'tvGoodsCount'");
    // One local view is reused for both click targets; each listener is built from this binder and
    // the target.
    view = finder.findRequiredView(source, R.id.ic_close_dialog, "method 'onClick'");
    view.setOnClickListener(new OrderInfoDebouncedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new OrderInfoDebouncedClickListenerCopy(this, target));
  }

  /**
   * Only the seven view fields are cleared; the listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.viewpagerCode = null;
    target.layoutBottomCircle = null;
    target.takeTicketFilmInfoLayout = null;
    target.takeTicketGoodsInfoLayout = null;
    target.tvFilmName = null;
    target.tvCinemaName = null;
    target.tvGoodsCount = null;
  }
}
