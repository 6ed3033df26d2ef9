/*
 * Binds the generic ActivityRouter base, typed on this router itself, to MemberCardRecordActivity
 * by returning that class from getActivityClass, its only override.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MemberCardRecordRouter extends ActivityRouter<MemberCardRecordRouter> {

    public MemberCardRecordRouter() {
    }

    @Override
    protected Class<MemberCardRecordActivity> getActivityClass() {
        return MemberCardRecordActivity.class;
    }

}
