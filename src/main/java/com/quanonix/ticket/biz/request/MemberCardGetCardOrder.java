/*
 * Carries a card order id and cinemaLinkId for a login-required lookup of one card order.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardGetCardOrder extends BaseRequest {

    public String cardOrderId;
    public String cinemaLinkId;
    public String API_NAME = "ykse.card.getCardOrder";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
