/*
 * Builds a password-reset request from phone, SMS code, new password and country code. The smsCode
 * argument fills code and newPwd fills newPassword.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ResetPasswordRequest;

public class ResetPasswordRequestMo {

    private ResetPasswordRequest request = new ResetPasswordRequest();

    public ResetPasswordRequestMo(String phoneNo, String smsCode, String newPwd, String mobileCountryCode) {
        request.mobile = phoneNo;
        request.code = smsCode;
        request.newPassword = newPwd;
        request.mobileCountryCode = mobileCountryCode;
    }

    public ResetPasswordRequest getRequest() {
        return request;
    }
}
