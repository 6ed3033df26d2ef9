/*
 * Router subclass whose getActivityClass names MyMessageActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class MyMessageRouter extends ActivityRouter<MyMessageRouter> {
    @Override
    protected Class<MyMessageActivity> getActivityClass() {
        return MyMessageActivity.class;
    }
}
