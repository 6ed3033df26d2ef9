/*
 * Binds the generic ActivityRouter base, typed on this router itself, to
 * MemberCardRechargeSuccessActivity by returning that class from getActivityClass, its only
 * override.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MemberCardRechargeSuccessRouter extends ActivityRouter<MemberCardRechargeSuccessRouter> {

    public MemberCardRechargeSuccessRouter() {
    }

    @Override
    protected Class<MemberCardRechargeSuccessActivity> getActivityClass() {
        return MemberCardRechargeSuccessActivity.class;
    }

}
