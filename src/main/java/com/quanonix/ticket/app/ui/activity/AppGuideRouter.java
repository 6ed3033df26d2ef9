/*
 * Router subclass whose getActivityClass names AppGuideActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class AppGuideRouter extends ActivityRouter<AppGuideRouter> {
    @Override
    protected Class<AppGuideActivity> getActivityClass() {
        return AppGuideActivity.class;
    }
}
