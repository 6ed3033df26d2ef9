package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

/**
 * Router whose launches always target ConfirmOrderActivity (the ticket order after the seats are locked).
 */
public final class ConfirmOrderRouter extends ActivityRouter<ConfirmOrderRouter> {
    /**
     * Every launch through this router targets this one class.
     */
    @Override
    protected Class<ConfirmOrderActivity> getActivityClass() {
        return ConfirmOrderActivity.class;
    }
}
