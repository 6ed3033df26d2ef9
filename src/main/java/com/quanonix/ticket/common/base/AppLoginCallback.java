package com.quanonix.ticket.common.base;

import com.prisaro.movie.shawshank.ShawshankLoginListener;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKLoginCallback;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.callback.LoginListener;

/**
 * The gateway SDK's login hooks: a session is valid while the user is logged in; a login renews the
 * session from the stored token, or opens the login page when the caller allows a UI.
 */
class AppLoginCallback implements ShawshankSDKLoginCallback {

    @Override
    public boolean isSessionValid() {
        return LoginManager.getInstance().isLoggedIn();
    }

    @Override
    public void login(boolean showLoginUI, ShawshankLoginListener loginListener) {
        LoginListener outcome = new LoginOutcome(loginListener);
        // When a login is already present, it is renewed through autoLogin and the outcome is
        // passed on.
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().autoLogin(showLoginUI, outcome);
        } else if (showLoginUI) {
            // The listener is registered before startLogin, so it is already in place when the
            // login page reports back.
            LoginManager.getInstance().addLoginListener(outcome);
            LoginManager.getInstance().startLogin();
        } else {
            // With no UI allowed and no login, the SDK is told the login was cancelled, not that
            // it failed.
            loginListener.onLoginCancel();
        }
    }

    /**
     * Maps each LoginManager outcome one to one onto the SDK listener's matching call.
     */
    static class LoginOutcome implements LoginListener {
        final ShawshankLoginListener listener;

        LoginOutcome(ShawshankLoginListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            listener.onLoginSuccess();
        }

        @Override
        public void onCancel() {
            listener.onLoginCancel();
        }

        @Override
        public void onFailure() {
            listener.onLoginFail();
        }
    }
}
