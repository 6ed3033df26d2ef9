/*
 * Points this router at MemberCardDetailActivity through getActivityClass; CardUnbindRouter
 * returns the same class, so both routers open one screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardDetailRouter extends ActivityRouter<CardDetailRouter> {

    public CardDetailRouter() {
    }

    @Override
    protected Class<MemberCardDetailActivity> getActivityClass() {
        return MemberCardDetailActivity.class;
    }

}
