/*
 * Turns a tap on an indicator dot into a page change. The dot's tag gives the index, the pager
 * moves there and the indicator state is updated; nothing happens without a pager.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

class IndicatorClickListener implements View.OnClickListener {
    final GuidePageViewModel owner;

    IndicatorClickListener(GuidePageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int index = ((Integer) view.getTag()).intValue();
        if (this.owner.viewPager != null) {
            this.owner.viewPager.setCurrentItem(index);
            GuidePageViewModel.access$3400(this.owner, index);
        }
    }
}
