/*
 * Router subclass whose getActivityClass names NewGoodListActivity as the destination for the
 * ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class NewGoodListRouter extends ActivityRouter<NewGoodListRouter> {
    @Override
    protected Class<NewGoodListActivity> getActivityClass() {
        return NewGoodListActivity.class;
    }
}
