/*
 * Sends login, sid and logout requests. Each method puts the device id and push registration id
 * into a request object, wraps it with its response class and a type constant, and passes it to
 * the Shawshank layer together with the caller's callback. Auto-login and logout first read the
 * stored tid from XState; when it is empty they skip the network and answer the callback directly.
 * A non-empty settingVersion replaces the request's API_NAME.
 */
package com.quanonix.ticket.common.login.service;

import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.Shawshank;
import com.umeng.message.PushAgent;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.login.request.AutoLoginRequest;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.login.request.LogoutRequest;
import com.quanonix.ticket.common.login.response.AutoLoginResponse;
import com.quanonix.ticket.common.login.response.LoginResponse;
import com.quanonix.ticket.common.login.response.LogoutResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;
import com.quanonix.ticket.common.util.AppUtils2;
import com.quanonix.ticket.common.util.StringUtils2;

public class LoginServiceImpl extends LoginServiceBase {

    /**
     * Type constants, one for each kind of request, placed into each ShawshankRequestWrapper.
     */
    private static final int LOGIN_TYPE      = 1;
    private static final int AUTO_LOGIN_TYPE = 2;
    private static final int LOGOUT_TYPE     = 3;

    /**
     * Overwrites any devicePrint and deviceToken already set on the given request, then sends it
     * through the inherited request method instead of prepareShawshank.
     */
    @Override
    public void login(int taskType, LoginRequest loginRequest, ResultCallback<LoginMo> loginCallback) {
        loginRequest.devicePrint = AppUtils2.getDeviceId(TicketBaseApplication.getInstance());
        loginRequest.deviceToken = PushAgent.getInstance(TicketBaseApplication.getInstance()).getRegistrationId();
        request(taskType, new ShawshankRequestWrapper<>(loginRequest, LoginResponse.class, true, LOGIN_TYPE, loginCallback));
    }

    /**
     * Builds the request from plain arguments; setPrincipal and setCredential fill
     * account/principal and password/credential together.
     */
    @Override
    public void login(int taskType, String account, String password, String type, String cinemaLinkId, String mobileCountryCode, ResultCallback<LoginMo> loginCallback) {
        Shawshank shawshank = prepareShawshank(taskType);
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPrincipal(account);
        loginRequest.setCredential(password);
        loginRequest.devicePrint = AppUtils2.getDeviceId(TicketBaseApplication.getInstance());
        loginRequest.type = type;
        loginRequest.cinemaLinkId = cinemaLinkId;
        loginRequest.mobileCountryCode = mobileCountryCode;
        loginRequest.deviceToken = PushAgent.getInstance(TicketBaseApplication.getInstance()).getRegistrationId();
        shawshank.asyncRequest(new ShawshankRequestWrapper(loginRequest, LoginResponse.class, true, LOGIN_TYPE, loginCallback));
    }

    @Override
    public void autoLogin(int taskType, String settingVersion, ResultCallback<LoginMo> loginCallback) {
        Shawshank shawshank = prepareShawshank(taskType);
        String tid = XState.getTokenId();

        // With no stored tid it fails at once on the calling thread with status 3 and business
        // code -1, which GetSidCallback handles like an expired token.
        if (StringUtils.isEmpty(tid)) {
            loginCallback.onFail(3, -1, "tid\u4e3a\u7a7a");
        } else {
            AutoLoginRequest autoLoginRequest = new AutoLoginRequest();
            autoLoginRequest.tid = tid;
            // A null or empty settingVersion keeps the default API name from AutoLoginRequest.
            if (!StringUtils2.isEmpty(settingVersion)) {
                autoLoginRequest.API_NAME = settingVersion;
            }
            autoLoginRequest.devicePrint = AppUtils2.getDeviceId(TicketBaseApplication.getInstance());
            autoLoginRequest.deviceToken = PushAgent.getInstance(TicketBaseApplication.getInstance()).getRegistrationId();
            shawshank.asyncRequest(new ShawshankRequestWrapper(autoLoginRequest, AutoLoginResponse.class, true, AUTO_LOGIN_TYPE, loginCallback));
        }
    }

    @Override
    public void logout(int taskType, String settingVersion, ResultCallback<LogoutMo> loginCallback) {
        Shawshank shawshank = prepareShawshank(taskType);
        String tid = XState.getTokenId();

        // With no stored tid no request is sent, and success is reported at once with an empty
        // LogoutMo.
        if (StringUtils.isEmpty(tid)) {
            loginCallback.onSuccess(new LogoutMo());
        } else {
            LogoutRequest logoutRequest = new LogoutRequest();
            logoutRequest.tid = tid;
            // Uses the same API name override rule as autoLogin.
            if (!StringUtils2.isEmpty(settingVersion)) {
                logoutRequest.API_NAME = settingVersion;
            }
            logoutRequest.devicePrint = AppUtils2.getDeviceId(TicketBaseApplication.getInstance());
            logoutRequest.deviceToken = PushAgent.getInstance(TicketBaseApplication.getInstance()).getRegistrationId();
            shawshank.asyncRequest(new ShawshankRequestWrapper(logoutRequest, LogoutResponse.class, true, LOGOUT_TYPE, loginCallback));
        }
    }
}
