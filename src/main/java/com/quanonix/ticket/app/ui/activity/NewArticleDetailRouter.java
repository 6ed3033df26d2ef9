/*
 * Router subclass that supplies NewArticleDetailActivity as its target class through
 * getActivityClass for the ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class NewArticleDetailRouter extends ActivityRouter<NewArticleDetailRouter> {
    @Override
    protected Class<NewArticleDetailActivity> getActivityClass() {
        return NewArticleDetailActivity.class;
    }
}
