/*
 * Points this router at MemberCardBindActivity, the class its ActivityRouter base gets through
 * getActivityClass; the type parameter is the router itself.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardBindRouter extends ActivityRouter<CardBindRouter> {

    public CardBindRouter() {
    }

    @Override
    protected Class<MemberCardBindActivity> getActivityClass() {
        return MemberCardBindActivity.class;
    }

}
