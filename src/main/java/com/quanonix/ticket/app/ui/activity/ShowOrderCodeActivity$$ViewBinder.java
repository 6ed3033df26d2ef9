package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds ShowOrderCodeActivity fields and click handlers to views found in source, using ButterKnife.
 */
public class ShowOrderCodeActivity$$ViewBinder<T extends ShowOrderCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the source view, because findRequiredView throws when one is missing.
   * The quoted text names the field or method for that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.filmNameTv = finder.castView((View) finder.findRequiredView(source, R.id.soc_film_name_tv, "field 'filmNameTv'"), R.id.soc_film_name_tv, "field 'filmNameTv'");
    target.cinemaNameTv = finder.castView((View) finder.findRequiredView(source, R.id.soc_cinema_name_tv, "field 'cinemaNameTv'"), R.id.soc_cinema_name_tv, "field 'cinemaNameTv'");
    target.pickUpCodeTv = finder.castView((View) finder.findRequiredView(source, R.id.soc_pick_up_code_tv, "field 'pickUpCodeTv'"), R.id.soc_pick_up_code_tv, "field 'pickUpCodeTv'");
    target.pickUpPassTv = finder.castView((View) finder.findRequiredView(source, R.id.soc_pick_up_pass_tv, "field 'pickUpPassTv'"), R.id.soc_pick_up_pass_tv, "field 'pickUpPassTv'");
    target.tipsLayout = (View) finder.findRequiredView(source, R.id.soc_tips_layout, "field 'tipsLayout'");
    // The three buttons get click listeners only, not fields, so unbind has nothing of theirs to
    // clear.
    View view;
    view = (View) finder.findRequiredView(source, R.id.soc_close_bt, "method 'onClickCloseBtn'");
    view.setOnClickListener(new ShowOrderCodeCloseClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.soc_close_tips_bt, "method 'onClickCloseTipsBtn'");
    view.setOnClickListener(new ShowOrderCodeCloseTipsClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.soc_get_later_bt, "method 'onClickGetLaterBtn'");
    view.setOnClickListener(new ShowOrderCodeGetLaterClickListener(this, target));
  }

  /**
   * Clears the fields only; the click listeners stay on their views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.filmNameTv = null;
    target.cinemaNameTv = null;
    target.pickUpCodeTv = null;
    target.pickUpPassTv = null;
    target.tipsLayout = null;
  }
}
