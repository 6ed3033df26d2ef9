package com.quanonix.ticket.common.router;

import android.app.Activity;

/**
 * Router to an activity class chosen at the call site (TicketFactory.getLogger().route(...)).
 */
public class Logger extends ActivityRouter<Logger> {
    private Class<? extends Activity> target;

    public Logger route(Class<? extends Activity> target) {
        // route must be called before go or goForResult, because the target starts out null.
        this.target = target;
        return this;
    }

    @Override
    protected Class<? extends Activity> getActivityClass() {
        return target;
    }
}
