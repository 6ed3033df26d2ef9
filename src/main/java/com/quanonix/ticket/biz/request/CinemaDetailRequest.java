/*
 * Carries one cinemaLinkId for the getCinemaDetail call, with NEED_LOGIN set to false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CinemaDetailRequest extends BaseRequest {
    public String cinemaLinkId;

    public String API_NAME = "ykse.cinema.getCinemaDetail";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
