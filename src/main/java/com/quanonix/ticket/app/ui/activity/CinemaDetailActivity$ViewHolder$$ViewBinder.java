/*
 * Binds one still item: the image view found in source becomes the holder's still field and also
 * gets the click listener that opens it large.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Binds one still of the cinema detail's stills row and its click.
 */
public class CinemaDetailActivity$ViewHolder$$ViewBinder<T extends CinemaDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click, so the description names both for a
    // missing-view error.
    view = finder.findRequiredView(source, R.id.cd_iv_still, "field 'still' and method 'onClickStillItem'");
    target.still = finder.castView(view, R.id.cd_iv_still, "field 'still'");
    view.setOnClickListener(new CinemaDetailStillItemClickListener(this, target));
  }

  /**
   * Clears the still field only; the click listener stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.still = null;
  }
}
