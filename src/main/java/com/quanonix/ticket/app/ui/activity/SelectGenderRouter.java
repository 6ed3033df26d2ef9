/*
 * Router that points ActivityRouter at SelectGenderActivity and adds no other behaviour.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class SelectGenderRouter extends ActivityRouter<SelectGenderRouter> {
    @Override
    protected Class<SelectGenderActivity> getActivityClass() {
        return SelectGenderActivity.class;
    }
}
