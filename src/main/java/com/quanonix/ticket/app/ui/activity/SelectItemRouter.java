/*
 * Router that points ActivityRouter at SelectItemActivity; it adds no behaviour of its own.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SelectItemRouter extends ActivityRouter<SelectItemRouter> {
    @Override
    protected Class<SelectItemActivity> getActivityClass() {
        return SelectItemActivity.class;
    }
}
