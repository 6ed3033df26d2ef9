/*
 * Session listener for logout from SettingActivity. Both outcomes dismiss the loading dialog and
 * show a toast. Only success resets the stored user data and then closes the settings screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.login.listener.SessionListener;
import com.quanonix.ticket.common.util.AppUtils;

class SettingLogoutCallback implements SessionListener {
    final SettingActivity activity;

    SettingLogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToast(activity.getString(R.string.logout_success));
        // Local state is reset only after the listener reports success: the cinema list refresh
        // flag, the cards that need their password re-entered, the phone number, the buy limit and
        // the logout flag. A failure leaves all of these as they were.
        AppPreferences.setNeedRefreshMainCinemaList(true);
        MemberCardHelper.getInstance().clearReinputPswCards();
        AppPreferences.setUserPhone("");
        AppPreferences.setLevelBuyLimit(false);
        AppPreferences.setUserLogout(true);
        activity.finish();
    }

    @Override
    public void onFailure() {
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToast(activity.getString(R.string.logout_failed));
    }
}
