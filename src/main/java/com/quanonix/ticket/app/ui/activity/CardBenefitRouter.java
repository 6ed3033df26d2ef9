/*
 * Points this router at MineCardLevelActivity, the class its ActivityRouter base gets through
 * getActivityClass; the type parameter is the router itself.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardBenefitRouter extends ActivityRouter<CardBenefitRouter> {

    public CardBenefitRouter() {
    }

    @Override
    protected Class<MineCardLevelActivity> getActivityClass() {
        return MineCardLevelActivity.class;
    }

}
