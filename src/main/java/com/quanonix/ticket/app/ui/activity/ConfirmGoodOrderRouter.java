/*
 * Names ConfirmGoodOrderActivity as the class that the ActivityRouter base opens.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class ConfirmGoodOrderRouter extends ActivityRouter<ConfirmGoodOrderRouter> {
    @Override
    protected Class<ConfirmGoodOrderActivity> getActivityClass() {
        return ConfirmGoodOrderActivity.class;
    }
}
