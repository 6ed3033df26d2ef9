/*
 * Points this router at MemberCardApplyActivity, the class its ActivityRouter base gets through
 * getActivityClass; the type parameter is the router itself.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardGradeRouter extends ActivityRouter<CardGradeRouter> {

    public CardGradeRouter() {
    }

    @Override
    protected Class<MemberCardApplyActivity> getActivityClass() {
        return MemberCardApplyActivity.class;
    }

}
