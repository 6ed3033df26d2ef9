/*
 * Binds the generic ActivityRouter base, typed on this router itself, to MemberCardListActivity by
 * returning that class from getActivityClass, its only override.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MemberCardListRouter extends ActivityRouter<MemberCardListRouter> {

    public MemberCardListRouter() {
    }

    @Override
    protected Class<MemberCardListActivity> getActivityClass() {
        return MemberCardListActivity.class;
    }

}
