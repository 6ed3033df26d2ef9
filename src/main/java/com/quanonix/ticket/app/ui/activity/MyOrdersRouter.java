/*
 * Router subclass whose getActivityClass names MyOrdersActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class MyOrdersRouter extends ActivityRouter<MyOrdersRouter> {
    @Override
    protected Class<MyOrdersActivity> getActivityClass() {
        return MyOrdersActivity.class;
    }
}
