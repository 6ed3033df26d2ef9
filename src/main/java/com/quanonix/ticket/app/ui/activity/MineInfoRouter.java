/*
 * Binds the generic ActivityRouter base, typed on this router itself, to MineInfoActivity by
 * returning that class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MineInfoRouter extends ActivityRouter<MineInfoRouter> {

    public MineInfoRouter() {
    }

    @Override
    protected Class<MineInfoActivity> getActivityClass() {
        return MineInfoActivity.class;
    }

}
