/*
 * Router that points ActivityRouter at SettingActivity and adds nothing else.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SettingRouter extends ActivityRouter<SettingRouter> {
    @Override
    protected Class<SettingActivity> getActivityClass() {
        return SettingActivity.class;
    }
}
