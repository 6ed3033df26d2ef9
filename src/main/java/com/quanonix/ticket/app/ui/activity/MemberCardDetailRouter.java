/*
 * Router whose launches open MemberCardIntroActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class MemberCardDetailRouter extends ActivityRouter<MemberCardDetailRouter> {

    public MemberCardDetailRouter() {
    }

    @Override
    protected Class<MemberCardIntroActivity> getActivityClass() {
        return MemberCardIntroActivity.class;
    }

}
