/*
 * Passes the comment list's load-more event to SubCommentPresenter.loadNextPage, which asks for
 * the page after currentPage.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class SubCommentLoadMoreListener implements CommentListView.CommentData {
   final SubCommentPresenter presenter;

   SubCommentLoadMoreListener(SubCommentPresenter subCommentPresenter) {
      this.presenter = subCommentPresenter;
   }

   @Override
   public void onLoadMore() {
      this.presenter.loadNextPage();
   }
}
