package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.callback.LoginListener;

/**
 * After login both cinema lists are marked stale, and schedules are reloaded for the new session.
 */
class LoginCallback2 implements LoginListener {
    final CinemaScheduleViewModel presenter;
    LoginCallback2(CinemaScheduleViewModel presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess() {
        AppPreferences.setNeedRefreshCinemaShowList(true);
        AppPreferences.setNeedRefreshMainCinemaList(true);
        // The login hint stays hidden on a day its tips were hidden and after a successful login.
        presenter.showLoginHint.set(!LoginManager.getInstance().isLoggedIn() && !presenter.isHiddenToday);
        presenter.loadSchedules();
    }
    @Override
    public void onCancel() {
    }
    @Override
    public void onFailure() {
    }
}
