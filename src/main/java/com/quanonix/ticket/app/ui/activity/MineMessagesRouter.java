/*
 * Binds the generic ActivityRouter base, typed on this router itself, to MineMessagesActivity by
 * returning that class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MineMessagesRouter extends ActivityRouter<MineMessagesRouter> {

    public MineMessagesRouter() {
    }

    @Override
    protected Class<MineMessagesActivity> getActivityClass() {
        return MineMessagesActivity.class;
    }

}
