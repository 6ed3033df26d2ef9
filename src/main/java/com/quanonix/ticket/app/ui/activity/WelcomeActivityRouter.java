/*
 * Ties the shared ActivityRouter to WelcomeActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class WelcomeActivityRouter extends ActivityRouter<WelcomeActivityRouter> {

    @Override
    protected Class<WelcomeActivity> getActivityClass() {
        return WelcomeActivity.class;
    }
}
