/*
 * Router subclass that supplies NewSelectCinemaActivity as its target class through
 * getActivityClass for the ActivityRouter base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class NewSelectCinemaRouter extends ActivityRouter<NewSelectCinemaRouter> {
    @Override
    protected Class<NewSelectCinemaActivity> getActivityClass() {
        return NewSelectCinemaActivity.class;
    }
}
