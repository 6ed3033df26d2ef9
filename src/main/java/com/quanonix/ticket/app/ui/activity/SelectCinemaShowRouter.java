/*
 * Points the shared activity router at the cinema show screen, so its launch methods open
 * SelectCinemaShowActivtiy.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SelectCinemaShowRouter extends ActivityRouter<SelectCinemaShowRouter> {
    @Override // com.quanonix.ticket.common.router.ActivityRouter
    protected Class<SelectCinemaShowActivtiy> getActivityClass() {
        return SelectCinemaShowActivtiy.class;
    }
}
