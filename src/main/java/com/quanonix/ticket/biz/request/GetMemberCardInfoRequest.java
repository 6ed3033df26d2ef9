/*
 * Carries a gradeId and cinemaLinkId for a card-info lookup under the discovery API that needs no
 * login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMemberCardInfoRequest  extends BaseRequest {
    public String gradeId;
    public String cinemaLinkId;

    public String API_NAME = "ykse.discovery.getCardInfo";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
