/*
 * Carries cinema, card number and card password for a login-required call that unbinds a member
 * card.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardUnBindRequest extends BaseRequest {

    public String cinemaLinkId;
    public String cardNumber;
    public String cardPassword;

    public String API_NAME = "ykse.card.unbindCard";
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
