/*
 * Router target that opens AboutActivity; the shared ActivityRouter base does the launching and
 * needs only this class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class AboutActivityTarget extends ActivityRouter<AboutActivityTarget> {

    @Override
    protected Class<AboutActivity> getActivityClass() {
        return AboutActivity.class;
    }

}
