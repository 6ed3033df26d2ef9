/*
 * Tracks a comment post started by SubCommentPresenter.postComment, showing a sending dialog and
 * reporting the outcome by toast. On success it clears the input and reloads the comments from the
 * first page through the presenter's loadNextPage.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class PostCommentCallback implements ResultCallback<BaseMo> {
   final SubCommentPresenter presenter;

   PostCommentCallback(SubCommentPresenter subCommentPresenter) {
      this.presenter = subCommentPresenter;
   }

   @Override
   public void onStart() {
      CommonDialogs.getInstance().showLoading(this.presenter.activity, TicketApplication.getResString(R.string.sending_comment), Boolean.valueOf(false));
   }

   @Override
   public void onCache(boolean cached, BaseMo result) {
      // Cached results reuse the success path; with cached false nothing happens, and the live
      // result comes later.
      if(cached) {
         this.onSuccess(result);
      }

   }

   @Override
   public void onSuccess(BaseMo result) {
      CommonDialogs.getInstance().dismissLoading();
      AppUtils.getInstance().showToastMessage(this.presenter.activity, "评论成功!");
      // Passing null clears the input text held by the view model after a successful post.
      this.presenter.viewModel.setCommentText((String)null);
      // Resetting to 0 makes loadNextPage fetch page 1, so the new comment shows in a freshly
      // replaced list.
      this.presenter.currentPage = 0;
      this.presenter.loadNextPage();
   }

   @Override
   public void onFail(int netType, int error, String message) {
      // Only the dialog is closed on failure; the typed text stays in the view model, and paging
      // is left unchanged.
      CommonDialogs.getInstance().dismissLoading();
      AppUtils.getInstance().showToastMessage(this.presenter.activity, "发生异常，评论失败");
   }
}
