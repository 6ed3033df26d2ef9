/*
 * Router whose only override names ToCommentFilmsActivity as the class ActivityRouter opens.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class ToCommentFilmsRouter extends ActivityRouter<ToCommentFilmsRouter> {
    @Override
    protected Class<ToCommentFilmsActivity> getActivityClass() {
        return ToCommentFilmsActivity.class;
    }
}
