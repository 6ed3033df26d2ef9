/*
 * Names CinemaDetailActivity as the class that the ActivityRouter base opens.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class CinemaDetailRouter extends ActivityRouter<CinemaDetailRouter> {
    @Override
    protected Class<CinemaDetailActivity> getActivityClass() {
        return CinemaDetailActivity.class;
    }
}
