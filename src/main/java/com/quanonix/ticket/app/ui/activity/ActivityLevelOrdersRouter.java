/*
 * Binds the generic ActivityRouter base, typed on this router itself, to ActivityLevelOrders by
 * returning that class from the one overridden method, getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ActivityLevelOrdersRouter extends ActivityRouter<ActivityLevelOrdersRouter> {

    public ActivityLevelOrdersRouter() {
    }

    @Override
    protected Class<ActivityLevelOrders> getActivityClass() {
        return ActivityLevelOrders.class;
    }

}
