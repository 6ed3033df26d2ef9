/*
 * Parameters for creating a card recharge order: card number, pay amount as text, pay tool, and an
 * int amountTimes defaulting to 0.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardRechargeRequest  extends BaseRequest {

    public String cinemaLinkId;
    public String cardNumber;
    public String pay;
    public int amountTimes;

    public String payToolId;

    public String API_NAME = "ykse.card.createRechargeOrder";
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
