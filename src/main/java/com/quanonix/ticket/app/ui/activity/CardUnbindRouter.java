/*
 * Points this router at MemberCardDetailActivity through getActivityClass; CardDetailRouter
 * returns the same class, so both routers open one screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardUnbindRouter extends ActivityRouter<CardUnbindRouter> {

    public CardUnbindRouter() {
    }

    @Override
    protected Class<MemberCardDetailActivity> getActivityClass() {
        return MemberCardDetailActivity.class;
    }

}
