/*
 * Carries the row position from the delete prompt to the prompt's left button, which starts the
 * reply removal. The right button takes no action here.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class DeleteConfirmListener implements DialogActionListener {

    final FilmCommentPresenter presenter;
    final int position;

    DeleteConfirmListener(FilmCommentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClickLeft() {
        presenter.removeSubComment(this.position);

    }

    @Override
    public void onClickRight() {

    }
}
