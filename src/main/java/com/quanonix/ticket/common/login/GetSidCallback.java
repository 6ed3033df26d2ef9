/*
 * Handles the reply to the sid request. On success it registers the new sid and tid with Mcop,
 * merges them into the stored login record and reports success. On failure it either clears the
 * local login and restarts login, or reports failure. All of this goes through the given
 * LoginManager and the Mcop and XState stores.
 */
package com.quanonix.ticket.common.login;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

class GetSidCallback extends DefaultResultCallback<LoginMo> {

    final LoginManager manager;
    final boolean      fallbackEnabled;

    GetSidCallback(LoginManager manager, boolean fallbackEnabled) {
        this.manager = manager;
        this.fallbackEnabled = fallbackEnabled;
    }

    @Override
    public void onSuccess(LoginMo responseMo) {
        Logger2.debug(LoginManager.TAG, "getSid onSuccess: request success");
        // Registers the pair as received, even when tid is empty; the saved record below keeps the
        // old tid in that case.
        Mcop.instance(TicketBaseApplication.getInstance()).registerSessionInfo(responseMo.sid, responseMo.tid);

        LoginMo user = JsonUtil.fromJson(XState.getLoginInfo(), LoginMo.class);
        // If parsing the stored login info yields null, a fresh LoginMo is used, so the saved
        // record then holds only sid and tid.
        user = user == null ? new LoginMo() : user;
        user.sid = responseMo.sid;
        // sid is always replaced, but an empty tid in the reply keeps the stored one; for example,
        // stored tid "A" with reply tid "" saves "A".
        user.tid = StringUtils2.isEmpty(responseMo.tid) ? user.tid : responseMo.tid;

        Mcop.instance(TicketBaseApplication.getInstance()).saveLoginInfo(JsonUtil.toJson(user));

        manager.notifyLoginListeners(LoginManager.EVENT_LOGIN_SUCCESS);
    }

    @Override
    public void onFail(int status, int bizCode, String bizMessage) {
        Logger2.debug(LoginManager.TAG, "getSid onFail: bizCode: " + bizCode + " bizMessage: " + bizMessage);
        // Status 3 is also what LoginServiceImpl.autoLogin reports when no tid is stored, so a
        // missing tid clears the local login here as well.
        if (status == 3 || LoginManager.ERROR_TOKEN_EXPIRED == bizCode) {
            manager.clearLocalLogin();
            if (fallbackEnabled) {
                // With fallback a fresh login replaces the failure notice, and the method returns
                // before any failure event is sent.
                manager.startLogin();
                return;
            }
            // Without fallback the listeners receive EVENT_LOGIN_FAILURE here and then again after the if-block,
            // so they must tolerate a repeated failure notice.
            manager.notifyLoginListeners(LoginManager.EVENT_LOGIN_FAILURE);

        }

        manager.notifyLoginListeners(LoginManager.EVENT_LOGIN_FAILURE);

    }
}
