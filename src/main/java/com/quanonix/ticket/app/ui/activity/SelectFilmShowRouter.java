/*
 * Router whose getActivityClass override points ActivityRouter at SelectFilmShowActivity; it adds
 * nothing else.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SelectFilmShowRouter extends ActivityRouter<SelectFilmShowRouter> {
    @Override
    protected Class<SelectFilmShowActivity> getActivityClass() {
        return SelectFilmShowActivity.class;
    }
}
