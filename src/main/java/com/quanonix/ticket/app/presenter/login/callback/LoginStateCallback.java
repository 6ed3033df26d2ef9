/*
 * Relays login outcomes into the presenter's account state: success wraps the login manager's
 * current account, while failure and cancel both store an AccountVo wrapping null.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.callback.LoginListener;

/**
 * 登录状态回调实现类
 */
class LoginStateCallback implements LoginListener {

    final MemberActionPresenter presenter;

    LoginStateCallback(MemberActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // Only success sets loading to true; failure and cancel set it to false and leave
        // identical state.
        presenter.accountState.loading.set(true);
        presenter.accountState.setAccount(new AccountVo(LoginManager.getInstance().getAccount()));
    }

    @Override
    public void onFailure() {
        presenter.accountState.loading.set(false);
        presenter.accountState.setAccount(new AccountVo(null));
    }

    @Override
    public void onCancel() {
        presenter.accountState.loading.set(false);
        presenter.accountState.setAccount(new AccountVo(null));
    }
}
