/*
 * Parameters for a login-required card bind call: card number and password, mobile, captcha, and
 * the holder's name and id number.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardBindRequest  extends BaseRequest {

    public String cinemaLinkId;
    public String cardNumber;
    public String cardPassword;
    public String cardMobile;
    public String captcha;
    public String cardUserName;
    public String idCard;

    public String API_NAME = "ykse.card.bindCard";
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";

}
