/*
 * Forwards a click on a comment row's delete control to the presenter, which asks the user to
 * confirm before deleting that row.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

class CommentDeleteListener implements ItemClickListener{

    final FilmCommentPresenter presenter;

    CommentDeleteListener(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.confirmDelete(position);
    }
}
