/*
 * Handles the account request for the personal info screen. On success it rebuilds the screen's
 * view model, redraws it and copies the account into LoginManager. On failure it dismisses the
 * loading dialog and shows the server message.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class PersonalInfoAccountCallback implements ResultCallback<AccountMo>{
    private final PersonalInfoActivity activity;

    PersonalInfoAccountCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean isEmpty, AccountMo model) {

    }

    @Override
    public void onSuccess(AccountMo model) {
        // accountVo has to be set before bindAccountInfo runs and before the LoginManager calls
        // below, because both read the head image URL and the nickname from it.
        activity.accountVo = new AccountVo(model);
        activity.bindAccountInfo();

        LoginManager.getInstance().setAccount(model);
        LoginManager.getInstance().setHeadImgUrl(activity.accountVo.getHeadImgUrl());
        LoginManager.getInstance().setNickname(activity.accountVo.getNickname());
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int errorCode, int bizErrorCode, String errorMessage) {
        CommonDialogs.getInstance().dismissLoading();
        // A toast appears only when isEmpty3 finds the message non-empty, so a failure with a
        // blank message just closes the loading dialog.
        if(!AppUtils.getInstance().isEmpty3(errorMessage)) {
            AppUtils.getInstance().showToastMessage(activity, errorMessage);
        }
        CommonDialogs.getInstance().dismissLoading();
    }
}
