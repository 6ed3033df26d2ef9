/*
 * Router that points ActivityRouter at UserRegisterActivity and adds no other behaviour.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class UserRegisterRouter extends ActivityRouter<UserRegisterRouter> {
    @Override
    protected Class<UserRegisterActivity> getActivityClass() {
        return UserRegisterActivity.class;
    }
}
