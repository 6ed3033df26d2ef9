/*
 * Binds the generic ActivityRouter base, typed on this router itself, to ModifyPasswordActivity by
 * returning that class from getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ModifyPasswordRouter extends ActivityRouter<ModifyPasswordRouter> {

    public ModifyPasswordRouter() {
    }

    @Override
    protected Class<ModifyPasswordActivity> getActivityClass() {
        return ModifyPasswordActivity.class;
    }

}
