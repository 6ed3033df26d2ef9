/*
 * Binds the generic ActivityRouter base, typed on this router itself, to ModifyPhoneActivity by
 * returning that class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ModifyPhoneRouter extends ActivityRouter<ModifyPhoneRouter> {

    public ModifyPhoneRouter() {
    }

    @Override
    protected Class<ModifyPhoneActivity> getActivityClass() {
        return ModifyPhoneActivity.class;
    }

}
