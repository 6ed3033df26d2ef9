/*
 * Clears the deletable flag on each comment it receives. ArticleCommentViewModel.setComments runs
 * it over every comment before adding them to the list.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

import rx.functions.Action1;

class MarkNotDeletableAction implements Action1<FilmCommentVo> {
   final ArticleCommentViewModel owner;

   MarkNotDeletableAction(ArticleCommentViewModel owner) {
      this.owner = owner;
   }

   @Override public void call(FilmCommentVo filmCommentVo) {
      markNotDeletable(filmCommentVo);
   }

   public void markNotDeletable(FilmCommentVo s) {
      s.setDeletable(false);
   }
}
