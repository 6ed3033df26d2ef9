/*
 * Asks for an SMS code for logging in with a member card, given the card number, the card mobile
 * and the cinema. dataRiskParam carries a JSON string, as SendCardLoginSmsCodeMo builds it.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * 发送验证码的request
 */
public class SendCardLoginSMSCodeRequest extends BaseRequest {
    public String API_NAME = "ykse.security.sendCardLoginSMSCode";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
    public String cinemaLinkId;
    public String cardNumber;
    public String cardMobile;
    public String dataRiskParam;
}
