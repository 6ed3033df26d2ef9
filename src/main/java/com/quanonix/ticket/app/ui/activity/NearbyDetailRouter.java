/*
 * Router subclass whose getActivityClass names NearbyDetailActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class NearbyDetailRouter extends ActivityRouter<NearbyDetailRouter> {
    @Override
    protected Class<NearbyDetailActivity> getActivityClass() {
        return NearbyDetailActivity.class;
    }
}
