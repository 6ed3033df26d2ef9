/*
 * Binds the generic ActivityRouter base, typed on this router itself, to MinePointsActivity by
 * returning that class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MinePointsRouter extends ActivityRouter<MinePointsRouter> {

    public MinePointsRouter() {
    }

    @Override
    protected Class<MinePointsActivity> getActivityClass() {
        return MinePointsActivity.class;
    }

}
