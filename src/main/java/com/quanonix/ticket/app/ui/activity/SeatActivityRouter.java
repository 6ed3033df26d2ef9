/*
 * Points the shared activity router at the seat screen, so its launch methods open SeatActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SeatActivityRouter extends ActivityRouter<SeatActivityRouter> {
    @Override // com.quanonix.ticket.common.router.ActivityRouter
    protected Class<SeatActivity> getActivityClass() {
        return SeatActivity.class;
    }
}
