/*
 * Forwards a click on a comment row's like control to the presenter's likeComment, passing the
 * row's position in the comment list.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

class CommentLikeListener implements ItemClickListener{

    final FilmCommentPresenter presenter;

    CommentLikeListener(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.likeComment(position);
    }
}
