/*
 * Points this router at MinePointsActivity, the class its ActivityRouter base gets through
 * getActivityClass; the type parameter is the router itself.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardPointsRouter extends ActivityRouter<CardPointsRouter> {

    public CardPointsRouter() {
    }

    @Override
    protected Class<MinePointsActivity> getActivityClass() {
        return MinePointsActivity.class;
    }

}
