/*
 * Points the shared activity router at the city selection screen, so launches open
 * SelectCityActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SelectCityRouter extends ActivityRouter<SelectCityRouter> {
    @Override // com.quanonix.ticket.common.router.ActivityRouter
    protected Class<SelectCityActivity> getActivityClass() {
        return SelectCityActivity.class;
    }
}
