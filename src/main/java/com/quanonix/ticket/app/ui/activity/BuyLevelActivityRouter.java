/*
 * Ties the shared ActivityRouter to BuyLevelActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class BuyLevelActivityRouter extends ActivityRouter<BuyLevelActivityRouter> {

    @Override
    protected Class<BuyLevelActivity> getActivityClass() {
        return BuyLevelActivity.class;
    }
}
