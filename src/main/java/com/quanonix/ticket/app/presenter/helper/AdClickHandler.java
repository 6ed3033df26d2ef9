/*
 * Routes an ad tap to one of three destinations: a web page for an http link, an H5 activity page
 * built from the target id, or the article detail screen. handleAdClick picks the branch from the
 * ad type and link, and each static open method builds its intent parameters and launches through
 * the factory's router. The branches exclude each other, so an ad that matches none of them does
 * nothing, and so does a URL or ACTIVITYVIEW ad that fails its inner check.
 */
package com.quanonix.ticket.app.presenter.helper;

import android.content.Context;
import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.factory.TicketFactory;

/**
 * 广告点击路由处理器。
 * <p>
 * 根据广告类型（URL / ACTIVITYVIEW / ARTICLE）及链接分发到对应的路由处理方法。
 * </p>
 *
 * <h3>处理逻辑</h3>
 * <ol>
 *   <li>type="URL" → 链接以http开头时打开网页</li>
 *   <li>type="ACTIVITYVIEW" → targetId 至少含两个逗号时打开H5活动页面</li>
 *   <li>link以http开头 → 打开网页</li>
 *   <li>link不为空，或type="ARTICLE"且targetId不为空 → 跳转文章详情页</li>
 * </ol>
 */
public class AdClickHandler {

    /**
     * 处理广告点击事件。
     * <p>
     * 根据广告类型分发到对应的路由处理方法。
     * </p>
     *
     * @param adVo    广告数据对象
     * @param context Android 上下文
     */
    public static void handleAdClick(AdVo adVo, Context context) {
        String type = adVo.getType();
        if ("URL".equals(type)) {
            openUrl(adVo, context);
        } else if ("ACTIVITYVIEW".equals(type)) {
            String tmpid = adVo.getTargetId();

            // targetId 中至少包含两个逗号才打开活动页
            if (!TextUtils.isEmpty(tmpid) && tmpid.indexOf(',') != tmpid.lastIndexOf(',')) {
                openActivityView(adVo, context);
            }
        } else if (adVo.getLink() != null && adVo.getLink().startsWith("http")) {
            openUrl(adVo, context);
        } else if (adVo.getLink() != null || (adVo.getTargetId() != null && "ARTICLE".equals(type))) {
            openArticle(adVo, context);
        }
    }

    static void openUrl(AdVo adVo, Context context) {
        // Repeated here because the URL type branch calls in without checking the link first.
        if (adVo.getLink() != null && adVo.getLink().startsWith("http")) {
            TicketFactory.getNewWebView().params(WebViewIntentBuilder.create()
                            .setWebviewLinkUrl(adVo.getLink()))
                    .go(context);
        }
    }

    static void openActivityView(AdVo adVo, Context context) {
        String url = H5UrlBuilder.buildActivityUrl(adVo.getTargetId());

        TicketFactory.getNewWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl(url)
                        .setTargetId(adVo.getTargetId())
                        .setWebviewTitle(TicketApplication.getStringRes(R.string.fav_activity)))
                .go(context);
    }

    static void openArticle(AdVo adVo, Context context) {
        String articleId = null;
        // The target id takes priority; the link is used as the article id only when the target id
        // is empty.
        if (!TextUtils.isEmpty(adVo.getTargetId())) {
            articleId = adVo.getTargetId();
        } else {
            articleId = adVo.getLink();
        }

        ArticleMo articleMo = new ArticleMo();
        articleMo.articleId = articleId;
        ArticleVo articleVo = new ArticleVo(articleMo);
        TicketFactory.getLogger().route(AppConstants.configPresenter.getDetailActivity())
                .params(ArticleIntentBuilder.create()
                        .setArticleId(articleId)
                        .setThumbUrl(adVo.getImg())
                        .setArticle(articleVo))
                .go(context);
    }
}
