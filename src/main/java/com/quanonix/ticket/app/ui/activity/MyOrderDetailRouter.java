/*
 * Router subclass whose getActivityClass names MyOrderDetailActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class MyOrderDetailRouter extends ActivityRouter<MyOrderDetailRouter> {
    @Override
    protected Class<MyOrderDetailActivity> getActivityClass() {
        return MyOrderDetailActivity.class;
    }
}
