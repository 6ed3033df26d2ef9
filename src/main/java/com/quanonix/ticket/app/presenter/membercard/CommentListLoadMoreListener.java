/*
 * Passes the comment list view's load-more event to FilmCommentListPresenter.loadComments so the
 * presenter fetches more comments.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class CommentListLoadMoreListener implements CommentListView.CommentData {
    final FilmCommentListPresenter presenter;

    CommentListLoadMoreListener(FilmCommentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        presenter.loadComments();
    }
}
