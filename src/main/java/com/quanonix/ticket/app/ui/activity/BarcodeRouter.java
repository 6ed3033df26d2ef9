/*
 * Router for BarcodeActivity; its one override names that class as the target for ActivityRouter.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class BarcodeRouter extends ActivityRouter<BarcodeRouter> {
    @Override
    protected Class<BarcodeActivity> getActivityClass() {
        return BarcodeActivity.class;
    }
}
