/*
 * Receives the article list request's events for a HomePresenter and writes the results straight
 * into that presenter's fields and view. A loading dialog appears on start only when the fragment
 * is dirty, and it is dismissed on success or failure. Cached data goes through the same success
 * path as fresh data. The empty view is shown only while no page has loaded, meaning page is at or
 * below zero.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class ArticleCallback implements ResultCallback<ArticlesMo> {
    /**
     * Presenter whose activity, fragment, view and paging fields this callback reads and
     * overwrites. All of them must be set before any callback fires.
     */
    final HomePresenter presenter;

    ArticleCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.fragment.getDirty()) {
            CommonDialogs.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.loading_articles), false);
        }
    }

    @Override
    public void onCache(boolean hasCache, ArticlesMo articlesMo) {
        // Cached data is drawn through onSuccess, so it updates paging and the empty view the same
        // way fresh data does. Without a cache nothing is drawn.
        if (hasCache) {
            onSuccess(articlesMo);
        }
    }

    @Override
    public void onSuccess(ArticlesMo result) {
        CommonDialogs.getInstance().dismissLoading();
        if (null == result) {
            // A null result stops the loading footer and shows the empty view only on the first
            // page. On later pages the articles already shown stay.
            if (presenter.page <= 0) {
                presenter.view.setLoading(false);
                presenter.view.getAdapter().setEmptyViewVisible(true);
            }
        } else {
            presenter.view.getAdapter().setEmptyViewVisible(false);

            presenter.articles = new ArticlesVo(result);
            presenter.view.setArticles(presenter.articles);
            // currentPage becomes the page, totalCount is stored in lastMinId and totalPage in
            // lastMaxId.
            presenter.page = result.currentPage;
            presenter.lastMinId = result.totalCount;
            presenter.lastMaxId = result.totalPage;

            // More pages are offered while the page is below the stored totalPage. For example,
            // page 2 of 5 keeps loading on, and page 5 of 5 turns it off.
            if (presenter.page < presenter.lastMaxId)
                presenter.view.setLoading(true);
            else {
                presenter.view.setLoading(false);
            }
        }
    }

    @Override
    public void onFail(int code, int resId, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // A failure drops the shown articles and clears the loadingArticles flag. The empty view
        // appears only when no page has loaded.
        presenter.view.setArticles((ArticlesVo) null);
        presenter.articles = null;
        presenter.loadingArticles = false;
        if (presenter.page <= 0) {
            presenter.view.setLoading(false);
            presenter.view.getAdapter().setEmptyViewVisible(true);
        }
    }
}
