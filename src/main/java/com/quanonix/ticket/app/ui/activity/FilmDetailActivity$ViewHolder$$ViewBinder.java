/*
 * Binds one film still item's views by id and wires its click to the holder. bind looks up the
 * still image and its item layout; the layout's clicks reach onClickStillItem through a debouncing
 * listener. unbind clears both fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * Binds one film still thumbnail of FilmDetailActivity.
 */
public class FilmDetailActivity$ViewHolder$$ViewBinder<T extends FilmDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so a layout
    // without these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.iv_film_still, "field 'ivFilmStill'");
    target.ivFilmStill = finder.castView(view, R.id.iv_film_still, "field 'ivFilmStill'");
    view = finder.findRequiredView(source, R.id.layout_film_still_item, "field 'layoutFilmStillItem' and method 'onClickStillItem'");
    target.layoutFilmStillItem = finder.castView(view, R.id.layout_film_still_item, "field 'layoutFilmStillItem'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so rapid taps open the still only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickStillItem(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the layout view.
   */
  @Override public void unbind(T target) {
    target.ivFilmStill = null;
    target.layoutFilmStillItem = null;
  }
}
