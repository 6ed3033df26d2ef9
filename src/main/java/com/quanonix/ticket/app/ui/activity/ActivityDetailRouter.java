package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * Router whose launches always target ActivityDetailActivity (a cinema's activity or privilege).
 */
public final class ActivityDetailRouter extends ActivityRouter<ActivityDetailRouter> {
    /**
     * The type parameter is the class itself, so chained calls keep returning
     * ActivityDetailRouter.
     */
    @Override
    protected Class<ActivityDetailActivity> getActivityClass() {
        return ActivityDetailActivity.class;
    }
}
