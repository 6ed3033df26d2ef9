/*
 * Binds the generic ActivityRouter base, typed on this router itself, to MineCardLevelActivity by
 * returning that class from getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MineCardLevelRouter extends ActivityRouter<MineCardLevelRouter> {

    public MineCardLevelRouter() {
    }

    @Override
    protected Class<MineCardLevelActivity> getActivityClass() {
        return MineCardLevelActivity.class;
    }

}
