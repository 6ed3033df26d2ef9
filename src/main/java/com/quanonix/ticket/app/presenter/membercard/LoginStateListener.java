/*
 * Logout callback for ModifyPasswordPresenter in the change-password flow. Both outcomes are
 * ignored, and the stored presenter is never read.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.login.callback.LogoutCallback;

/**
 * 修改密码流程，登出
 */
class LoginStateListener implements LogoutCallback {
    final ModifyPasswordPresenter presenter;

    LoginStateListener(ModifyPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {
    }
}
