/*
 * Reports a click to the TagCloudView's tag listener with -1 in place of a tag index, and skips
 * the call when no listener is set.
 */
package com.quanonix.ticket.app.ui.widget;

import android.view.View;

class TagCloudRemoveListener  implements View.OnClickListener{
    final TagCloudView cloudView;
    TagCloudRemoveListener(TagCloudView tagCloudView) {
        this.cloudView = tagCloudView;
    }

    @Override
    public void onClick(View v) {
        if (cloudView.onTagClickListener != null) {
            cloudView.onTagClickListener.onTagClick(-1);
        }
    }
}
