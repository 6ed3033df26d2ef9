/*
 * Points this router at MemberCardListActivity, the class its ActivityRouter base gets through
 * getActivityClass; the type parameter is the router itself.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardCenterRouter extends ActivityRouter<CardCenterRouter> {

    public CardCenterRouter() {
    }

    @Override
    protected Class<MemberCardListActivity> getActivityClass() {
        return MemberCardListActivity.class;
    }

}
