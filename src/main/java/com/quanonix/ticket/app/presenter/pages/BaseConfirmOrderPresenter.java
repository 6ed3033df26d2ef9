package com.quanonix.ticket.app.presenter.pages;

/**
 * Base of the goods order confirm presenter: a finished page lets go of its view (kept only when
 * the presenter instance is retained).
 */
public abstract class BaseConfirmOrderPresenter extends ConfirmGoodOrderPresenter {

    /**
     * For the page's finish; callbacks that arrive afterwards check isViewAttached first.
     */
    public void onFinish(boolean retainInstance) {
        detachView(retainInstance);
    }
}
