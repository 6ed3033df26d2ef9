/*
 * Names CardLoginSelectCityActivity as the target class that the ActivityRouter base navigates to.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class CardLoginSelectCityRouter extends ActivityRouter<CardLoginSelectCityRouter> {
    @Override
    protected Class<CardLoginSelectCityActivity> getActivityClass() {
        return CardLoginSelectCityActivity.class;
    }
}
