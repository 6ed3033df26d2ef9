/*
 * Points the generic ActivityRouter at BindingPhoneActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.router.ActivityRouter;

public final class BindingPhoneActivityRouter extends ActivityRouter<BindingPhoneActivityRouter> {

    @Override
    protected Class<BindingPhoneActivity> getActivityClass() {
        return BindingPhoneActivity.class;
    }
}
