/*
 * Router subclass whose getActivityClass names NearbyActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class NearbyRouter extends ActivityRouter<NearbyRouter> {
    @Override
    protected Class<NearbyActivity> getActivityClass() {
        return NearbyActivity.class;
    }
}
