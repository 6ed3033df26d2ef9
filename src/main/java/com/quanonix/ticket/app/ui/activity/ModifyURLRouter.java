/*
 * Binds the generic ActivityRouter base, typed on this router itself, to ModifyURLActivity by
 * returning that class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ModifyURLRouter extends ActivityRouter<ModifyURLRouter> {

    public ModifyURLRouter() {
    }

    @Override
    protected Class<ModifyURLActivity> getActivityClass() {
        return ModifyURLActivity.class;
    }

}
