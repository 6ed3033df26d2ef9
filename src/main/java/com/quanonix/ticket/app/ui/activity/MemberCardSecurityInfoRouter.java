/*
 * Binds the generic ActivityRouter base, typed on this router itself, to
 * MemberCardSecurityInfoActivity by returning that class from getActivityClass, its only override.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MemberCardSecurityInfoRouter extends ActivityRouter<MemberCardSecurityInfoRouter> {

    public MemberCardSecurityInfoRouter() {
    }

    @Override
    protected Class<MemberCardSecurityInfoActivity> getActivityClass() {
        return MemberCardSecurityInfoActivity.class;
    }

}
