/*
 * Carries a cinemaLinkId and gradeId for a login-required lookup of pre-made card details, plus
 * API name and version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardPreFabricatedDetailRequest  extends BaseRequest {
    public String cinemaLinkId;

    public String gradeId;

    public String API_NAME = "ykse.card.getPreCardDetail";
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
