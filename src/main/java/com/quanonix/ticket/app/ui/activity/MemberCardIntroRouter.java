/*
 * Binds the generic ActivityRouter base, typed on this router itself, to MemberCardIntroActivity
 * by returning that class from getActivityClass, its only override.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MemberCardIntroRouter extends ActivityRouter<MemberCardIntroRouter> {

    public MemberCardIntroRouter() {
    }

    @Override
    protected Class<MemberCardIntroActivity> getActivityClass() {
        return MemberCardIntroActivity.class;
    }

}
