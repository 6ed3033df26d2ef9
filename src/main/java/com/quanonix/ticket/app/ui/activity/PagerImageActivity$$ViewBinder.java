/*
 * Finds the film-still ViewPager in the target's layout and sets its page change listener, which
 * is built from this binder and the target. findRequiredView names onStillPageChange in its
 * message if the view is missing. unbind clears nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class PagerImageActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.PagerImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_film_still_list, "method 'onStillPageChange'");
    ((ViewPager) view).setOnPageChangeListener(new PagerImagePageChangeListener(
      this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
