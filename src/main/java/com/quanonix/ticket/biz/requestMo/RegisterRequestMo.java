/*
 * Builds a registration request from phone, SMS code, password, country code and cinema id. The
 * smsCode argument fills code and pwd fills password.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.RegisterRequest;

public class RegisterRequestMo {

    private RegisterRequest request = new RegisterRequest();

    public RegisterRequestMo(String phoneNo, String smsCode, String pwd, String mobileCountryCode,String cinemaLinkId) {
        request.mobile = phoneNo;
        request.password = pwd;
        request.code = smsCode;
        request.mobileCountryCode = mobileCountryCode;
        request.cinemaLinkId = cinemaLinkId;
    }

    public RegisterRequest getRequest() {
        return request;
    }
}
