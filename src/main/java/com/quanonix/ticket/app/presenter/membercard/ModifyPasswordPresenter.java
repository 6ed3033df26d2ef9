/*
 * Submits an account password change. submit hashes the old and new passwords with MD5 and sends
 * them through the account service, and PasswordChangeCallback reports the result. On success the
 * callback calls logoutAndFinish and then logoutAccount, so the session is logged out, the screen
 * closes and local login data is cleared. Requests are tagged with this object's hashCode, which
 * cancelRequests uses to cancel them.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyPasswordRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.callback.LogoutCallback;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public class ModifyPasswordPresenter extends ChangePasswordViewModel {

    private ResultCallback<BaseMo> passwordCallback = new PasswordChangeCallback(this);
    private LogoutCallback loginListener = new LoginStateListener(this);
    private AccountService modifyPasswordService = (AccountService) ShawshankServiceManager.getSafeShawshankService(
            AccountService.class.getName(), AccountServiceImpl.class.getName());

    public ModifyPasswordPresenter() {
        // Length bounds for the password fields, stored in inherited fields: 6 to 18 characters.
        this.maxLength = 18;
        this.minLength = 6;
    }

    final void logoutAccount() {
        LoginManager.getInstance().clearLocalLogin();
    }

    /**
     * 注销登录，完成修改密码流程，finish当前页面
     */
    final void logoutAndFinish() {
        // Registered before logout is called so the listener can observe that logout.
        LoginManager.getInstance().addSessionListener(loginListener);
        LoginManager.getInstance().logout(null);
        activity.finish();
    }


    @Override
    public void submit() {
        if (validate()) {
            ModifyPasswordRequest modifyRequest;
            // Reuses an inherited request when one is set, which must then be a
            // ModifyPasswordRequest; otherwise a new one is built.
            if (request == null) {
                modifyRequest = new ModifyPasswordRequest();
            } else {
                modifyRequest = (ModifyPasswordRequest) request;
            }
            // Only MD5 digests of the entered passwords are sent, never the plain text.
            modifyRequest.newPassword = SecurityUtils.getMd5(newPassword.get());
            modifyRequest.oldPassword = SecurityUtils.getMd5(oldPassword.get());
            modifyPasswordService.submitAccountRequest(hashCode(), new ModifyPasswordRequestMo(modifyRequest), passwordCallback);
        }
    }

    @Override
    public void cancelRequests() {
        CommonDialogs.getInstance().cancelLoading();
        // Uses the same hashCode tag as submit, so it cancels the pending change request.
        modifyPasswordService.cancel(hashCode());
    }
}
