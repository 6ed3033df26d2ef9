/*
 * Page-change listener that hands each ViewPager callback, with its arguments unchanged, to the
 * page's pageListener, doing nothing when none is set. The field is read on every call, so a
 * listener set later still gets events.
 */
package com.quanonix.ticket.common.widget;

import android.support.v4.view.ViewPager;

class PageChangeForwarder implements ViewPager.OnPageChangeListener {
	
	final AutoScrollViewPage page;
	
	PageChangeForwarder(AutoScrollViewPage page) {
		this.page = page;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (page.pageListener != null) {
			page.pageListener.onPageScrolled(position, positionOffset,
					positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (page.pageListener != null) {
			page.pageListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (page.pageListener != null) {
			page.pageListener.onPageScrollStateChanged(state);
		}
	}

}
