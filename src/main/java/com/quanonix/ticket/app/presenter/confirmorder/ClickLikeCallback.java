package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.ui.listener.OnActionListener;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * Result of a like (of the film: want to see, or of a comment): the action runs once the server
 * took it; a failure shows its message.
 */
class ClickLikeCallback implements ResultCallback<BaseMo> {
    final FilmDetailPresenter presenter;
    final OnActionListener listener;

    ClickLikeCallback(FilmDetailPresenter presenter, OnActionListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCache(boolean hitCache, BaseMo cached) {
    }

    @Override
    public void onSuccess(BaseMo result) {
        // Runs only on success, so a refused like leaves the screen as it was. listener must not
        // be null.
        listener.onAction();
    }

    @Override
    public void onFail(int resultCode, int returnCode, String message) {
        // Nothing is shown once the view is detached or the message is empty. The cast expects the
        // presenter's view to be an AFilmDetailVInterface.
        if (presenter.isViewAttached() && !AppUtils.getInstance().isEmpty((Object) message)) {
            ((AFilmDetailVInterface) presenter.getView()).showTips(message);
        }
    }
}
