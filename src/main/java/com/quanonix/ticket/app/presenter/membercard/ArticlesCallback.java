/*
 * Receives article page results for ArticleListPresenter. It shows a loading dialog on start,
 * dismisses it on success or failure, and passes each response to onArticlesLoaded. A cached
 * response counts as a success only when fromCache is true. A failure changes the screen only
 * while no page has loaded: it then clears loading and switches the empty state to an error
 * message and image. A failure on a later page leaves the existing rows alone.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class ArticlesCallback implements ResultCallback<ArticlesMo> {
   final ArticleListPresenter owner;

   ArticlesCallback(ArticleListPresenter owner) {
      this.owner = owner;
   }

   @Override public void onStart() {
      CommonDialogs.getInstance().showLoading(owner.activity,
         TicketBaseApplication.getResString(R.string.loading_articles), false);
   }

   @Override public void onCache(boolean fromCache, ArticlesMo response) {
      if (fromCache) {
         onSuccess(response);
      }
   }

   @Override public void onSuccess(ArticlesMo response) {
      CommonDialogs.getInstance().dismissLoading();
      owner.onArticlesLoaded(response);
   }

   @Override public void onFail(int connectedDeviceResultCode, int errorCode, String errorMessage) {
      CommonDialogs.getInstance().dismissLoading();
      if (owner.currentPage <= 0) {
         owner.setLoading(false);
         EmptyStateHelper.configure(owner.emptyState, TicketApplication.getResString(R.string.system_error_tips), true, true,
            R.mipmap.net_work_error);
      }
   }
}
