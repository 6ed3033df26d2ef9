/*
 * Points this router at MemberCardConfirmOrderActivity, the class its ActivityRouter base gets
 * through getActivityClass; the type parameter is the router itself.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardPayRouter extends ActivityRouter<CardPayRouter> {

    public CardPayRouter() {
    }

    @Override
    protected Class<MemberCardConfirmOrderActivity> getActivityClass() {
        return MemberCardConfirmOrderActivity.class;
    }

}
