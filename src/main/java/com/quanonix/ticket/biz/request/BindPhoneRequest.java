/*
 * Carries the three fields for the bindMobile call; all of them start null, and NEED_LOGIN is
 * true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class BindPhoneRequest extends BaseRequest {
    public String mobile;//手机号
    public String mobileCountryCode;//CN/US
    public String code;//验证码
    public String API_NAME = "ykse.account.bindMobile";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
