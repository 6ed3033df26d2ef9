/*
 * Carries a cinemaLinkId for a login-required listing of member card grades, plus API name and
 * version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardGradesRequest extends BaseRequest {

    public String cinemaLinkId;
    public String API_NAME = "ykse.card.getCardGrades";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
