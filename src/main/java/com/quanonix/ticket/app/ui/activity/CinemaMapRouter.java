/*
 * Names CinemaMapActivity as the class that the ActivityRouter base opens.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class CinemaMapRouter extends ActivityRouter<CinemaMapRouter> {

    @Override
    protected Class<CinemaMapActivity> getActivityClass() {
        return CinemaMapActivity.class;
    }
}
