/*
 * Builds the request to bind a member card from card credentials, holder details and an SMS code,
 * copying each one into the request.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MemberCardBindRequest;

public class MemberCardBindRequestMo {
    private MemberCardBindRequest request = new MemberCardBindRequest();

    public MemberCardBindRequestMo(String cinemaLineId, String cardNumber, String cardPassword, String cardUserName, String idCard, String mobile, String smsCode) {
        request.cinemaLinkId = cinemaLineId;
        request.cardNumber = cardNumber;
        request.cardPassword = cardPassword;
        request.idCard = idCard;
        request.cardUserName = cardUserName;
        // The mobile argument goes into cardMobile.
        request.cardMobile = mobile;
        // The SMS code is sent in the captcha field.
        request.captcha = smsCode;
    }

    public MemberCardBindRequest getRequest() {
        return request;
    }
}
