package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * Router whose launches always target LoginDefaultActivity (the seat screen asks for a login with it).
 */
public final class LoginDefaultRouter extends ActivityRouter<LoginDefaultRouter> {
    /**
     * Every launch through this router opens LoginDefaultActivity.
     */
    @Override
    protected Class<LoginDefaultActivity> getActivityClass() {
        return LoginDefaultActivity.class;
    }
}
