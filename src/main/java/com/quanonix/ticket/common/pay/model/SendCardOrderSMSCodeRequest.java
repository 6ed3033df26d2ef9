package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Sends an SMS code to the mobile of a member card before the card pays an order.
 */
public class SendCardOrderSMSCodeRequest extends BaseRequest {
    public String API_NAME = "ykse.card.sendCardOrderSMSCode";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
    public String cinemaLinkId;
    public String cardNumber;
    public String orderId;

    /**
     * The code is for this card at this cinema, for this order. NEED_LOGIN makes the call require
     * a signed-in user.
     */
    public SendCardOrderSMSCodeRequest(String cinemaLinkId, String cardNumber, String orderId) {
        this.cinemaLinkId = cinemaLinkId;
        this.cardNumber = cardNumber;
        this.orderId = orderId;
    }
}
