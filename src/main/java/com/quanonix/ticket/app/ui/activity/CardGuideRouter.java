/*
 * Points this router at MemberCardIntroActivity through getActivityClass; CardTypeRouter returns
 * the same class, so both routers open one screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardGuideRouter extends ActivityRouter<CardGuideRouter> {

    public CardGuideRouter() {
    }

    @Override
    protected Class<MemberCardIntroActivity> getActivityClass() {
        return MemberCardIntroActivity.class;
    }

}
