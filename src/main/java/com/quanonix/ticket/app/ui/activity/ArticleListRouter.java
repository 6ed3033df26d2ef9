/*
 * Opens the article list screen through the shared activity router, which supplies the intent via
 * prepare and launches it via realGo or realGoForResult.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class ArticleListRouter extends ActivityRouter<ArticleListRouter> {
    @Override // com.quanonix.ticket.common.router.ActivityRouter
    protected Class<ArticleListActivity> getActivityClass() {
        return ArticleListActivity.class;
    }

    public void startArticleList(Context context) {
        // Both start methods set the same action and default category, so a change to one must be
        // mirrored in the other.
        Intent intent = prepare(context);
        intent.setAction("app.ui.activity.ARTICLE_LIST");
        intent.addCategory("android.intent.category.DEFAULT");
        realGo(context, intent);
    }

    public void startArticleListForResult(Activity activity, int requestCode) {
        Intent intent = prepare(activity);
        intent.setAction("app.ui.activity.ARTICLE_LIST");
        intent.addCategory("android.intent.category.DEFAULT");
        realGoForResult(activity, intent, requestCode);
    }
}
