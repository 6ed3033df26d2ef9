/*
 * Applies each loaded page of sub-comments to the presenter. It copies the server's paging numbers
 * into the presenter, replaces or extends the comment list, and turns load-more on only while
 * pages remain. A failure just turns load-more off.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.SubCommentsVo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class SubCommentsLoadCallback implements ResultCallback<SubCommentsMo> {
   final SubCommentPresenter presenter;

   SubCommentsLoadCallback(SubCommentPresenter subCommentPresenter) {
      this.presenter = subCommentPresenter;
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onCache(boolean cached, SubCommentsMo result) {
      if(cached) {
         this.onSuccess(result);
      }

   }

   @Override
   public void onSuccess(SubCommentsMo result) {
      // A null result or a null comment list leaves the list and the paging state unchanged.
      if(result != null && result.subComments != null) {
         SubCommentsVo vo = new SubCommentsVo(result);
         this.presenter.currentPage = vo.getCurrentPage();
         this.presenter.pageSize = vo.getPageSize();
         this.presenter.totalCount = vo.getTotalCount();
         if(this.presenter.totalCount > 0 && this.presenter.pageSize > 0) {
            // Rounds up: 45 comments at 20 per page gives 2 + 1 = 3 pages, while 40 gives exactly
            // 2. With a zero count or size, totalPages keeps its earlier value.
            this.presenter.totalPages = this.presenter.totalCount / this.presenter.pageSize + (this.presenter.totalCount % this.presenter.pageSize == 0?0:1);
         }

         // Page 1 replaces the list, which is how a reload after posting shows fresh data; later
         // pages are appended.
         if(this.presenter.currentPage > 1) {
            this.presenter.viewModel.appendComments(vo.getComments());
         } else {
            this.presenter.viewModel.setComments(vo.getComments());
         }

         // Load-more stays on only while pages remain, e.g. on page 2 of 3 it is on, and on page 3
         // of 3 it is off.
         if(this.presenter.totalPages > this.presenter.currentPage) {
            this.presenter.viewModel.setLoading(true);
         } else {
            this.presenter.viewModel.setLoading(false);
         }

      }
   }

   @Override
   public void onFail(int netType, int error, String message) {
      this.presenter.viewModel.setLoading(false);
   }
}
