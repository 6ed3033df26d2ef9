/*
 * Tab click handler that reads the page index from the tapped view's tag and updates the
 * activity's tab state through selectPage. It then moves the holder's code ViewPager to that page.
 * The tag must be a non-null Integer, or the cast or the unboxing throws.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrderDetailTabClickListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;
    final MyOrderDetailActivity.ViewHolder holder;

    MyOrderDetailTabClickListener(MyOrderDetailActivity myOrderDetailActivity, MyOrderDetailActivity.ViewHolder viewHolder) {
        this.activity = myOrderDetailActivity;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // the tab's tag holds its page index
        int intValue = ((Integer) view.getTag()).intValue();
        this.activity.selectPage(intValue);
        this.holder.viewpagerCode.setCurrentItem(intValue);
    }
}
