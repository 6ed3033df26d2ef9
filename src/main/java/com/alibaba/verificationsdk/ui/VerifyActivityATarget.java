package com.alibaba.verificationsdk.ui;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * Route target opening the verification SDK's VerifyActivity.
 */
public final class VerifyActivityATarget extends ActivityRouter<VerifyActivityATarget> {

    @Override
    protected Class<VerifyActivity> getActivityClass() {
        return VerifyActivity.class;
    }

}
