/*
 * Forwards the comment list's load-more request to the home presenter's loadArticles.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class CommentRefreshListener implements CommentListView.CommentData {
    final HomePresenter presenter;

    CommentRefreshListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        presenter.loadArticles();
    }
}
