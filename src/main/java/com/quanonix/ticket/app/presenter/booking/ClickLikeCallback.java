/*
 * Receives the outcome of a like request and ignores every stage of it.
 * SubCommentPresenter.likeComment has already marked the comment liked and raised its count before
 * sending, so nothing here touches the view.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class ClickLikeCallback implements ResultCallback<BaseMo> {
   final SubCommentPresenter presenter;

   ClickLikeCallback(SubCommentPresenter subCommentPresenter) {
      this.presenter = subCommentPresenter;
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onCache(boolean cached, BaseMo result) {
   }

   @Override
   public void onSuccess(BaseMo result) {
   }

   @Override
   public void onFail(int netType, int error, String message) {
   }
}
