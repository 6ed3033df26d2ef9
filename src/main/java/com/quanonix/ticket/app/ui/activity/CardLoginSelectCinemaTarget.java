/*
 * Router target for CardLoginSelectCinemaActivity; the ActivityRouter base performs the launch and
 * needs only the concrete activity class returned here.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class CardLoginSelectCinemaTarget extends ActivityRouter<CardLoginSelectCinemaTarget> {

    @Override
    protected Class<CardLoginSelectCinemaActivity> getActivityClass() {
        return CardLoginSelectCinemaActivity.class;
    }

}
