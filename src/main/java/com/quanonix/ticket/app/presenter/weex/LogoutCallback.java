/*
 * Handles the result of a logout request made from the settings module. On success it hides the
 * loading dialog, shows a success toast, resets the stored login state and closes the Weex page's
 * activity. On failure it only hides the dialog and shows an error toast.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.login.listener.SessionListener;
import com.quanonix.ticket.common.util.AppUtils;

class LogoutCallback implements SessionListener {

    final SettingModule settingModule;


    LogoutCallback(SettingModule settingModule) {
        this.settingModule = settingModule;
    }

    /**
     * Preferences are reset before the host activity is finished. The cast assumes the Weex
     * instance's context is an Activity; any other context throws ClassCastException.
     */
    @Override
    public void onSuccess() {
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToastRes(R.string.logout_success);
        AppPreferences.setNeedRefreshMainCinemaList(true);
        MemberCardHelper.getInstance().clearReinputPswCards();
        AppPreferences.setUserPhone("");
        AppPreferences.setLevelBuyLimit(false);
        AppPreferences.setUserLogout(true);
        ((Activity)settingModule.mWXSDKInstance.getContext()).finish();
    }

    @Override
    public void onFailure() {
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.logout_failed));
    }
}
