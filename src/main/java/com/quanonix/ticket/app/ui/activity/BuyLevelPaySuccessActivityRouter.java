/*
 * Ties the shared ActivityRouter to BuyLevelPaySuccessActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class BuyLevelPaySuccessActivityRouter extends ActivityRouter<BuyLevelPaySuccessActivityRouter> {

    @Override
    protected Class<BuyLevelPaySuccessActivity> getActivityClass() {
        return BuyLevelPaySuccessActivity.class;
    }
}
