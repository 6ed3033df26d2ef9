/*
 * Router subclass whose getActivityClass names NewWebViewActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class NewWebViewRouter extends ActivityRouter<NewWebViewRouter> {
    @Override
    protected Class<NewWebViewActivity> getActivityClass() {
        return NewWebViewActivity.class;
    }
}
