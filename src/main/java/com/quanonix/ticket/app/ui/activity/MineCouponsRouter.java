/*
 * Binds the generic ActivityRouter base, typed on this router itself, to MineCouponsActivity by
 * returning that class from getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MineCouponsRouter extends ActivityRouter<MineCouponsRouter> {

    public MineCouponsRouter() {
    }

    @Override
    protected Class<MineCouponsActivity> getActivityClass() {
        return MineCouponsActivity.class;
    }

}
