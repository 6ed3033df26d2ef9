/*
 * Forwards a click on one tag view to the owning TagCloudView's listener with this tag's index,
 * doing nothing when no listener is set.
 */
package com.quanonix.ticket.app.ui.widget;

import android.view.View;

class TagCloudItemListener implements View.OnClickListener{
    final TagCloudView cloudView;
    final int index;
    TagCloudItemListener(TagCloudView tagCloudView, int idx) {
        cloudView=tagCloudView;
        index=idx;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after this object was made still receives
        // the click.
        if (cloudView.onTagClickListener != null) {
            cloudView.onTagClickListener.onTagClick(index);
        }
    }
}
