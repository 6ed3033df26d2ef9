package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class StudentCardRouter extends ActivityRouter<StudentCardRouter> {

    public StudentCardRouter() {
    }

    // Student cards route to the member card apply page.
    @Override
    protected Class<MemberCardApplyActivity> getActivityClass() {
        return MemberCardApplyActivity.class;
    }

}
