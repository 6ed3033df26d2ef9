/*
 * Router whose getActivityClass override names VerifyUnionPayAccountActivity as the target for
 * ActivityRouter.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class VerifyUnionPayAccountRouter extends ActivityRouter<VerifyUnionPayAccountRouter> {
    @Override
    protected Class<VerifyUnionPayAccountActivity> getActivityClass() {
        return VerifyUnionPayAccountActivity.class;
    }
}
