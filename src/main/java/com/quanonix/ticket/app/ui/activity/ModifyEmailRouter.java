/*
 * Binds the generic ActivityRouter base, typed on this router itself, to ModifyEmailActivity by
 * returning that class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ModifyEmailRouter extends ActivityRouter<ModifyEmailRouter> {

    public ModifyEmailRouter() {
    }

    @Override
    protected Class<ModifyEmailActivity> getActivityClass() {
        return ModifyEmailActivity.class;
    }

}
