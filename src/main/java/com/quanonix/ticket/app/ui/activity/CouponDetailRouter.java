/*
 * Router whose getActivityClass returns MineCouponsActivity, so every launch it builds opens that
 * screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * Silences lint notes about unused code and wider-than-needed access.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class CouponDetailRouter extends ActivityRouter<CouponDetailRouter> {

    public CouponDetailRouter() {
    }

    @Override
    protected Class<MineCouponsActivity> getActivityClass() {
        return MineCouponsActivity.class;
    }

}
