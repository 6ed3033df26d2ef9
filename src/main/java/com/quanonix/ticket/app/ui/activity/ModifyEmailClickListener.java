/*
 * Click handler that hands the email form's submit button to ModifyEmailActivity.submitEmail; any
 * validation and the request are left to the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * 修改邮箱提交点击
 */
class ModifyEmailClickListener implements View.OnClickListener {

    final ModifyEmailActivity activity;

    ModifyEmailClickListener(ModifyEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitEmail();
    }
}
