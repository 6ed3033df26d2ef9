/*
 * Fetches one article's details once the screen's intent is known, and hands the reply to an
 * ArticleCallback that holds this presenter.
 */
package com.quanonix.ticket.app.presenter.impl.article;

import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.confirmorder.ArticleCallback;
import com.quanonix.ticket.app.presenter.contract.ArticleContract;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.ArticleParams;
import com.quanonix.ticket.biz.rpc.DiscoveryServiceImpl;
import com.quanonix.ticket.biz.service.DiscoveryService;

/**
 * The article detail screen's presenter: loads discovery.getArticleDetail for the article the
 * screen was started with (its id, or the id of the article handed over).
 */
public class ArticlePresenterImpl extends ArticleContract.ArticlePresenter {

    /**
     * Looked up from the service manager by interface name, with the implementation class also
     * given by name.
     */
    DiscoveryService service = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(
            DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());

    public ArticlePresenterImpl(ArticleContract.ArticleView view) {
        setView(view);
    }

    @Override
    public void handleIntent(Intent intent) {
        ArticleParams params = ArticleIntentBuilder.fromIntent(intent);
        // An explicit id wins. Only when it is null and an article was passed is that article's id
        // used: for example, a null id with an article whose id is 42 gives 42. If both are null,
        // no request is sent.
        String articleId = params.articleId != null || params.article == null ? params.articleId : params.article.getArticleId();
        if (articleId != null) {
            // Tags the request with this presenter's hashCode.
            service.getDiscoveryArticleDetail(hashCode(), service.createDiscoveryArticleDetailRequest(articleId),
                    new ArticleCallback(this));
        }
    }
}
