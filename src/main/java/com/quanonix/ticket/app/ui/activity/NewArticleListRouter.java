/*
 * Router for NewArticleListActivity that can also launch it with an intent carrying the
 * NEW_ARTICLE_LIST action and the default category. The launch can be plain or for a result, using
 * a request code chosen by the caller.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class NewArticleListRouter extends ActivityRouter<NewArticleListRouter> {
    @Override
    protected Class<NewArticleListActivity> getActivityClass() {
        return NewArticleListActivity.class;
    }

    public void startNewArticleList(Context context) {
        // prepare builds the base intent; the action and category are added on top before realGo
        // dispatches it.
        Intent intent = prepare(context);
        intent.setAction("app.ui.activity.NEW_ARTICLE_LIST");
        intent.addCategory("android.intent.category.DEFAULT");
        realGo(context, intent);
    }

    public void startNewArticleListForResult(Activity activity, int i) {
        Intent intent = prepare(activity);
        intent.setAction("app.ui.activity.NEW_ARTICLE_LIST");
        intent.addCategory("android.intent.category.DEFAULT");
        realGoForResult(activity, intent, i);
    }
}
