/*
 * Router whose getActivityClass returns MemberCardApplyActivity, so every launch it builds opens
 * that screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * Silences lint notes about unused code and wider-than-needed access.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ElderCardRouter extends ActivityRouter<ElderCardRouter> {

    public ElderCardRouter() {
    }

    @Override
    protected Class<MemberCardApplyActivity> getActivityClass() {
        return MemberCardApplyActivity.class;
    }

}
