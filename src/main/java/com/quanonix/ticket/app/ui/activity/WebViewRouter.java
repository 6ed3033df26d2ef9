/*
 * Router that points ActivityRouter at WebViewActivity and adds nothing else.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class WebViewRouter extends ActivityRouter<WebViewRouter> {
    @Override
    protected Class<WebViewActivity> getActivityClass() {
        return WebViewActivity.class;
    }
}
