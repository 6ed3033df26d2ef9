/*
 * Router whose getActivityClass override names SelectPrivilegeActivity as the target for
 * ActivityRouter.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SelectPrivilegeRouter extends ActivityRouter<SelectPrivilegeRouter> {
    @Override
    protected Class<SelectPrivilegeActivity> getActivityClass() {
        return SelectPrivilegeActivity.class;
    }
}
