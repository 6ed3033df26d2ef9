/*
 * Receives the account-extension result requested by MemberActionPresenter.queryAccountExtend and
 * writes it into the presenter's shared AccountViewModel. It also stores the level number and the
 * buy-level limit in AppPreferences. Start and cache events are ignored, and failures are only
 * logged.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

class AccountExtendCallback implements ResultCallback<AccountExtendMo> {

    /**
     * Gives access to accountState, which is package-visible for this purpose.
     */
    final MemberActionPresenter outer;

    AccountExtendCallback(MemberActionPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean fromCache, AccountExtendMo accountExtendMo) {

    }

    @Override
    public void onSuccess(AccountExtendMo accountExtend) {
        // Does nothing if setAccountState has not been called yet.
        if (outer.accountState != null) {
            if (!AppUtils.getInstance().isEmpty3(accountExtend)) {
                outer.accountState.accountExtend.set(new AccountExtendVo(accountExtend));
                if (!StringUtils2.isEmpty(accountExtend.levelNumber)) {
                    // A non-numeric levelNumber makes Integer.parseInt throw NumberFormatException
                    // here, after accountExtend has already been set.
                    AppPreferences.setLevelNumber(Integer.parseInt(accountExtend.levelNumber));
                    AppPreferences.setLevelBuyLimit(accountExtend.buyLevelLimit);
                }
                // Visibility is refreshed for every non-empty result, even when levelNumber is
                // empty and no level was stored.
                outer.accountState.visible.set(AppPreferences.isMemberLevelVisible());
            }
        }
    }


    @Override
    public void onFail(int errorCode, int httpCode, String bizMessage) {
        // State is left unchanged on failure, so any earlier accountExtend value stays in
        // accountState.
        Logger2.debug(MemberActionPresenter.TAG, "getAccountExtend-onFail-->bizMessage = " + bizMessage);
    }
}
