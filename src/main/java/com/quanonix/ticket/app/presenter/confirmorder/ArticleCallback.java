/*
 * Relays the progress of an article request to the presenter's view. A reload is shown at start.
 * Then, while the view is still attached, the view goes back and shows either the article, wrapped
 * in an ArticleVo, or a message. A cached article takes the same path as a network result.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.contract.ArticleContract.ArticlePresenter;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public class ArticleCallback implements ResultCallback<ArticleMo> {

    final ArticlePresenter presenter;

    public ArticleCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewAttached()) {
            presenter.getView().reload();
        }
    }

    @Override
    public void onCache(boolean hasCache, ArticleMo cache) {
        // Without a cache the view is left untouched here.
        if (hasCache) {
            onSuccess(cache);
        }
    }

    @Override
    public void onSuccess(ArticleMo result) {
        if (presenter.isViewAttached()) {
            presenter.getView().goBack();
            if(result == null) {
                presenter.getView().showMessage(null);
            } else {
                presenter.getView().showArticle(new ArticleVo(result));
            }
        }
    }


    @Override
    public void onFail(int errorCode, int subCode, String errorString) {
        if (presenter.isViewAttached()) {
            presenter.getView().goBack();
            presenter.getView().showMessage(errorString);
        }
    }
}
