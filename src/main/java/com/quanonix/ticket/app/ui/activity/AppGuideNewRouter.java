/*
 * Router subclass whose getActivityClass names AppGuideNewActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class AppGuideNewRouter extends ActivityRouter<AppGuideNewRouter> {
    @Override
    protected Class<AppGuideNewActivity> getActivityClass() {
        return AppGuideNewActivity.class;
    }
}
