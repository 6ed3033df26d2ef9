/*
 * Abstract login service over ShawshankService with two login forms, an auto-login and a logout.
 * Each takes a task type and reports its result through a ResultCallback.
 */
package com.quanonix.ticket.common.login.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class LoginServiceBase extends ShawshankService {
	
    public abstract void login(int taskType, LoginRequest loginRequest, ResultCallback<LoginMo> loginCallback);
	public abstract void login(int taskType, String account, String password, String type, String cinemaLinkId, String mobileCountryCode, ResultCallback<LoginMo> loginCallback);
	/**
	 * The implementation uses a non-empty settingVersion as a replacement API name, not as a
	 * version number.
	 */
	public abstract void autoLogin(int taskType, String settingVersion, ResultCallback<LoginMo> loginCallback);
	public abstract void logout(int taskType, String settingVersion, ResultCallback<LogoutMo> loginCallback);
	
}
