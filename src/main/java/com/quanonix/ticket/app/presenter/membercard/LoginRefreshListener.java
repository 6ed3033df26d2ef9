/*
 * Completion callback that WebPageViewModel registers with its bridge presenter. It logs whether
 * the page is current and calls autoLogin(false, null) only while isCurrentPage is true, which
 * onShow sets.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.listener.OnCompleteListener;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.login.LoginManager;

class LoginRefreshListener implements OnCompleteListener {
    final WebPageViewModel owner;

    LoginRefreshListener(WebPageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        Logger2.info(WebPageViewModel.TAG, "isCurrentTag=" + this.owner.isCurrentPage);
        if (this.owner.isCurrentPage) {
            LoginManager.getInstance().autoLogin(false, null);
        }
    }
}
