/*
 * Handles the list's load-more event by advancing the presenter's page counter and then requesting
 * that page of replies. The counter is raised before the request reads it.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class CommentLoadMoreListener implements CommentListView.CommentData {
    final FilmCommentPresenter presenter;

    CommentLoadMoreListener(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        presenter.currentPage = presenter.currentPage + 1;
        presenter.loadSubComments();
    }
}
