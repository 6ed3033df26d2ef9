/*
 * Keeps ShowOrderInfoDialog's page dots and info sections in step with a ViewPager scroll,
 * covering pages 0 and 1 only; the other two callbacks do nothing.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.support.v4.view.ViewPager;
import android.view.View;

class TicketPageChangeListener implements ViewPager.OnPageChangeListener {
  final ShowOrderInfoDialog dialog;

  TicketPageChangeListener(ShowOrderInfoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // ViewPager calls this repeatedly while scrolling, with position as the leftmost visible page,
    // so the dot at that index is disabled on every call.
    dialog.layoutBottomCircle.getChildAt(position).setEnabled(false);

    switch (position) {
      // On page 0 the film info shows and dot 1 is re-enabled; page 1 swaps the layouts and
      // re-enables dot 0, so one of the two dots stays disabled.
      case 0: {
        dialog.takeTicketFilmInfoLayout.setVisibility(View.VISIBLE);
        dialog.takeTicketGoodsInfoLayout.setVisibility(View.GONE);
        dialog.layoutBottomCircle.getChildAt(position + 1).setEnabled(true);
        break;
      }

      case 1: {
        dialog.takeTicketFilmInfoLayout.setVisibility(View.GONE);
        dialog.takeTicketGoodsInfoLayout.setVisibility(View.VISIBLE);
        dialog.layoutBottomCircle.getChildAt(position - 1).setEnabled(true);
        break;
      }
      default: {
        break;
      }
    }
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
