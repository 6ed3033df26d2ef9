/*
 * Carries the mobile number with its country code, a verification code, a password and a cinema
 * link id for account registration, flagged as not requiring login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class RegisterRequest extends BaseRequest {
    public String API_NAME = "ykse.account.register";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
    public String mobileCountryCode;
    public String mobile;
    public String cinemaLinkId;
    public String code;
    public String password;
}
