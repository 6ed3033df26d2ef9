/*
 * Sets the title bar's opacity from how far the header's cover image has scrolled in the article
 * detail list, making it fully opaque once the header row is gone.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Rect;
import android.widget.AbsListView;

class NewArticleDetailScrollListener implements AbsListView.OnScrollListener {
    final NewArticleDetailActivity activity;

    NewArticleDetailScrollListener(NewArticleDetailActivity newArticleDetailActivity) {
        this.activity = newArticleDetailActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // fade the title bar in as the header scrolls out of view
        Rect rect = new Rect();
        this.activity.headerBinding.coverImage.getLocalVisibleRect(rect);
        // Alpha grows linearly with rect.top: for example, 260 gives 0.5, and 520 or more is
        // clamped to 1.
        float f = ((float) rect.top) / 520.0f;
        if (f > 1.0f) {
            f = 1.0f;
        }
        // Past the first list row, alpha is forced to 1 whatever the rect reports.
        if (this.activity.binding.commentList.getFirstVisiblePosition() > 0) {
            f = 1.0f;
        }
        this.activity.titleBar.setAlpha(f);
    }
}
