/*
 * Points this router at MemberCardRechargeSuccessActivity, the class its ActivityRouter base gets
 * through getActivityClass; the type parameter is the router itself.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardPayResultRouter extends ActivityRouter<CardPayResultRouter> {

    public CardPayResultRouter() {
    }

    @Override
    protected Class<MemberCardRechargeSuccessActivity> getActivityClass() {
        return MemberCardRechargeSuccessActivity.class;
    }

}
