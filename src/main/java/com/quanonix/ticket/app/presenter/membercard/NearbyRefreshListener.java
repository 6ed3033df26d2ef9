/*
 * On load-more, resets NearbyPresenter's page count to 0 and searches again, so the list reloads
 * from the first page with the loading dialog instead of appending.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class NearbyRefreshListener implements CommentListView.CommentData {
   final NearbyPresenter presenter;

   NearbyRefreshListener(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override public void onLoadMore() {
      presenter.currentPage = 0;
      presenter.searchPois();
   }
}
