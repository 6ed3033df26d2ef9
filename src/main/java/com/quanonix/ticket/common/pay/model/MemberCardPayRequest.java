/*
 * Carries the gateway call for a member-card payment: the API name, version and login need, plus
 * the order, card and captcha fields sent with it.
 */
package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Pays an order from a member card; cardPassword is DES-encrypted with secretKey for cloud tickets.
 */
public class MemberCardPayRequest extends BaseRequest {
    public String API_NAME = "ykse.pay.memberCardPay";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
    public String orderId;
    public String orderType;
    public String cinemaLinkId;
    public String cardCinemaLinkId;
    public String cardNumber;
    public String cardPassword;
    public String captcha;
    public String secretKey;
    public Boolean isCloudTicket;

    /**
     * Copies each request field one by one. API_NAME, VERSION and NEED_LOGIN keep their declared
     * values in the copy, not the source's.
     */
    public MemberCardPayRequest copy() {
        MemberCardPayRequest request = new MemberCardPayRequest();
        request.orderId = orderId;
        request.orderType = orderType;
        request.cinemaLinkId = cinemaLinkId;
        request.cardCinemaLinkId = cardCinemaLinkId;
        request.cardNumber = cardNumber;
        request.cardPassword = cardPassword;
        request.captcha = captcha;
        request.secretKey = secretKey;
        request.isCloudTicket = isCloudTicket;
        return request;
    }
}
