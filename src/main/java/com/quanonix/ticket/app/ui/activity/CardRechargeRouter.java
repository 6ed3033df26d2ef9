/*
 * Points this router at MemberCardRecharegeActivity, spelled as it stands, the class its
 * ActivityRouter base gets through getActivityClass; the type parameter is the router itself.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardRechargeRouter extends ActivityRouter<CardRechargeRouter> {

    public CardRechargeRouter() {
    }

    @Override
    protected Class<MemberCardRecharegeActivity> getActivityClass() {
        return MemberCardRecharegeActivity.class;
    }

}
