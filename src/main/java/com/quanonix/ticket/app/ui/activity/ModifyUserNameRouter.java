/*
 * Router subclass that supplies ModifyUserNameActivity as its target class through
 * getActivityClass for the ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class ModifyUserNameRouter extends ActivityRouter<ModifyUserNameRouter> {
    @Override
    protected Class<ModifyUserNameActivity> getActivityClass() {
        return ModifyUserNameActivity.class;
    }
}
