/*
 * Router subclass whose getActivityClass names NineGirdActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class NineGirdRouter extends ActivityRouter<NineGirdRouter> {
    @Override
    protected Class<NineGirdActivity> getActivityClass() {
        return NineGirdActivity.class;
    }
}
