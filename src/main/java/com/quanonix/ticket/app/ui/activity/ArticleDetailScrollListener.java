package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.InterceptedScrollView;

/** Fades the article page's toolbar in as the content scrolls up, as NewArticleDetailScrollListener does for the list page. */
class ArticleDetailScrollListener implements InterceptedScrollView.ScrollListener {
    final ArticleDetailActivity activity;

    ArticleDetailScrollListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(int x, int y, int oldX, int oldY) {
        // Alpha grows linearly with the scroll offset: y = 260 gives 0.5, and from 520 up it stays
        // at 1.
        activity.view.setAlpha(Math.min(1.0f, y / 520.0f));
    }
}
