/*
 * Binds the cinema map header so a tap on it calls onClickBackBtn on the activity; no view field
 * is kept.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds the cinema map's header: a tap on it goes back.
 */
public class CinemaMapActivity$$ViewBinder<T extends CinemaMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cm_header, "method 'onClickBackBtn'");
    view.setOnClickListener(new CinemaMapBackClickListener(this, target));
  }

  /**
   * Empty because bind stores no fields; the header's listener stays on its view.
   */
  @Override
  public void unbind(T target) {
  }
}
