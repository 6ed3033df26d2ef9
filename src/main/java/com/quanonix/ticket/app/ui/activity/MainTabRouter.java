package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * Router that opens the main screen, NewMainActivity, through ActivityRouter.
 */
public final class MainTabRouter extends ActivityRouter<MainTabRouter> {
    /**
     * Every launch through this router opens NewMainActivity.
     */
    @Override
    protected Class<NewMainActivity> getActivityClass() {
        return NewMainActivity.class;
    }
}
