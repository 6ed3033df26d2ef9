/*
 * Supplies LogActivity as the target class to the generic ActivityRouter base.
 */
package com.quanonix.ticket.log;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class LogPageConfig extends ActivityRouter<LogPageConfig> {

    @Override
    protected Class<LogActivity> getActivityClass() {
        return LogActivity.class;
    }
}
