package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;

/**
 * Page-change listener for a welcome-screen ViewPager. It forwards each selected page position to
 * WelcomeActivity.onPageSelected. The scroll and scroll-state callbacks are deliberately left
 * empty.
 */
class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
  final WelcomeActivity$$ViewBinder binder;

  final WelcomeActivity activity;

  WelcomePageChangeListener(WelcomeActivity$$ViewBinder binder, WelcomeActivity activity) {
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
    activity.onPageSelected(position);
  }
}
