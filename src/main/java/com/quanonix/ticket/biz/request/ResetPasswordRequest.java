/*
 * Carries the mobile number with its country code, a verification code and the new password for a
 * password reset, flagged as not needing login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ResetPasswordRequest extends BaseRequest {
	public String API_NAME = "ykse.account.resetPassword";
	public String VERSION = "1.0";
	public boolean NEED_LOGIN = false;
	public String mobileCountryCode;
	public String mobile;
	public String code;
	public String newPassword;
}
