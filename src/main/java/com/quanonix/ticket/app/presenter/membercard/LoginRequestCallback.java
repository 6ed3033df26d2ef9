/*
 * Opens the login page from the WebViewPresenter's activity when the bridge presenter reports
 * completion.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.listener.OnCompleteListener;
import com.quanonix.ticket.common.login.LoginManager;

class LoginRequestCallback implements OnCompleteListener {

    final WebViewPresenter owner;

    LoginRequestCallback(WebViewPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        LoginManager.getInstance().startLoginPage(owner.activity);
    }
}
