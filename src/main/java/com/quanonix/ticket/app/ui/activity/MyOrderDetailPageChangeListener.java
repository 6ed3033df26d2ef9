/*
 * Keeps the order detail tab state in step with swipes. Only onPageSelected acts, passing the
 * newly selected page index to selectPage, while scroll progress and scroll state changes are
 * ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;

class MyOrderDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailPageChangeListener(MyOrderDetailActivity myOrderDetailActivity) {
        this.activity = myOrderDetailActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.selectPage(i);
    }
}
