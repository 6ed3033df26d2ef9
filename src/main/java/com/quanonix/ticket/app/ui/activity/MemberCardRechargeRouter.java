/*
 * Binds the generic ActivityRouter base, typed on this router itself, to
 * MemberCardRecharegeActivity by returning that class from getActivityClass, its only override.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MemberCardRechargeRouter extends ActivityRouter<MemberCardRechargeRouter> {

    public MemberCardRechargeRouter() {
    }

    @Override
    protected Class<MemberCardRecharegeActivity> getActivityClass() {
        return MemberCardRecharegeActivity.class;
    }

}
