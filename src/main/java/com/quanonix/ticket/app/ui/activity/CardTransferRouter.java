/*
 * Points this router at MemberCardRecordActivity, the class its ActivityRouter base gets through
 * getActivityClass; the type parameter is the router itself.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CardTransferRouter extends ActivityRouter<CardTransferRouter> {

    public CardTransferRouter() {
    }

    @Override
    protected Class<MemberCardRecordActivity> getActivityClass() {
        return MemberCardRecordActivity.class;
    }

}
