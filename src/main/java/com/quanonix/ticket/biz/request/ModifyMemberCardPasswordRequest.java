/*
 * Carries card number, old and new password and cinemaLinkId for a login-required change of a
 * member card's password.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ModifyMemberCardPasswordRequest extends BaseRequest {
    public String cardNumber;
    public String oldPassword;
    public String newPassword;
    public String cinemaLinkId;

    public String API_NAME = "ykse.card.modifyPassword";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

}
