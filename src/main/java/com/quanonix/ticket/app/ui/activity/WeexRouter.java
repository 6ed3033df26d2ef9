/*
 * Router that points ActivityRouter at WeexActivity and adds nothing else.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class WeexRouter extends ActivityRouter<WeexRouter> {
    @Override
    protected Class<WeexActivity> getActivityClass() {
        return WeexActivity.class;
    }
}
