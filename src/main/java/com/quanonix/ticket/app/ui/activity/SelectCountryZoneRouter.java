/*
 * Points the shared activity router at the country zone screen, so its launches open
 * SelectCountryZoneActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SelectCountryZoneRouter extends ActivityRouter<SelectCountryZoneRouter> {
    @Override // com.quanonix.ticket.common.router.ActivityRouter
    protected Class<SelectCountryZoneActivity> getActivityClass() {
        return SelectCountryZoneActivity.class;
    }
}
