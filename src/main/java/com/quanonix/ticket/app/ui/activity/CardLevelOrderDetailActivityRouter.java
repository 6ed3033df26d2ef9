/*
 * Ties the shared ActivityRouter to CardLevelOrderDetailActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class CardLevelOrderDetailActivityRouter extends ActivityRouter<CardLevelOrderDetailActivityRouter> {

    @Override
    protected Class<CardLevelOrderDetailActivity> getActivityClass() {
        return CardLevelOrderDetailActivity.class;
    }
}
