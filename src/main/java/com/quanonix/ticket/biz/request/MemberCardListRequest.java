/*
 * Carries a cinemaLinkId for a login-required listing of the user's member cards.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardListRequest extends BaseRequest {

    public String cinemaLinkId;

    public String API_NAME = "ykse.card.getCards";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
