/*
 * Passes the ViewPager's selected position to PagerImageActivity.onStillPageChange; the two scroll
 * callbacks do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;

/**
 * Forwards page selection to the activity (its @OnPageChange method onStillPageChange); scroll
 * callbacks are ignored.
 */
class PagerImagePageChangeListener implements ViewPager.OnPageChangeListener {
  final PagerImageActivity$$ViewBinder binder;

  final PagerImageActivity activity;

  PagerImagePageChangeListener(PagerImageActivity$$ViewBinder binder, PagerImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // The position is passed unchanged, zero-based as ViewPager counts pages.
    activity.onStillPageChange(position);
  }
}
