/*
 * Handles the article-info request that SubCommentPresenter.start sends, showing a loading dialog
 * while it runs and writing the result into the presenter's view model. A cached result takes the
 * same path as a live one, and both success and failure close the dialog.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.membercard.EmptyStateHelper;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class ArticleInfoCallback implements ResultCallback<ArticleInfoExMo> {
   final SubCommentPresenter presenter;

   ArticleInfoCallback(SubCommentPresenter subCommentPresenter) {
      this.presenter = subCommentPresenter;
   }

   @Override
   public void onStart() {
      CommonDialogs.getInstance().showLoading(this.presenter.activity, "", Boolean.valueOf(false));
   }

   @Override
   public void onCache(boolean cached, ArticleInfoExMo result) {
      // Only a real cached result is forwarded; when cached is false, the live response arrives
      // later through onSuccess.
      if(cached) {
         this.onSuccess(result);
      }

   }

   @Override
   public void onSuccess(ArticleInfoExMo result) {
      CommonDialogs.getInstance().dismissLoading();
      // A null result leaves the article unset and shows the adapter's empty view instead.
      if(result != null) {
         this.presenter.viewModel.setArticle(new ArticleInfoExVo(result));
         this.presenter.viewModel.getAdapter().setEmptyViewVisible(false);
      } else {
         this.presenter.viewModel.getAdapter().setEmptyViewVisible(true);
      }

   }

   @Override
   public void onFail(int netType, int error, String message) {
      CommonDialogs.getInstance().dismissLoading();
      // The error tip and network image go into the adapter's empty state, so the failure shows in
      // place of the list.
      EmptyStateHelper.configure(this.presenter.viewModel.getAdapter(), TicketApplication.getResString(R.string.system_error_tips), true, true, R.mipmap.net_work_error);
   }
}
