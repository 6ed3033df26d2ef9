/*
 * Defines an MVP contract for a single-article screen. An abstract presenter bound to ArticleView
 * reads the launching Intent through handleIntent, and the view offers reload, display, message
 * and back actions.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.mvp.core.base.BasePresenter;
import com.mvp.core.base.view.MvpView;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

public interface ArticleContract {
    interface ArticleView extends MvpView {
        void reload();

        void showArticle(ArticleVo data);

        void showMessage(String msg);

        void goBack();
    }

    abstract class ArticlePresenter extends BasePresenter<ArticleView> {
        public abstract void handleIntent(Intent intent);
    }
}
