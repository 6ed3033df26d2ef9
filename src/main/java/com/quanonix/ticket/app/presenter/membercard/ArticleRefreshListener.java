/*
 * Forwards the list's load-more event to ArticleListPresenter.requestArticles, which asks for the
 * page after the last one loaded.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class ArticleRefreshListener implements CommentListView.CommentData {
   final ArticleListPresenter owner;

   ArticleRefreshListener(ArticleListPresenter owner) {
      this.owner = owner;
   }

   @Override public void onLoadMore() {
      owner.requestArticles();
   }
}
