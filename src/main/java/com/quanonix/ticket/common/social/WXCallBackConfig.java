/*
 * A router whose only override names WXCallBackActivity as the activity class for the generic
 * ActivityRouter base.
 */
package com.quanonix.ticket.common.social;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 *  ClassName:WXCallBackConfig
 *  Description:通过 WXCallBackConfig 跳转到 WXCallBackActivity
 */
public final class WXCallBackConfig extends ActivityRouter<WXCallBackConfig>{

    @Override
    protected Class<WXCallBackActivity> getActivityClass() {
        return WXCallBackActivity.class;
    }
}
