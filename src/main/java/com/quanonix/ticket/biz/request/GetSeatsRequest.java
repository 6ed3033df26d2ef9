/*
 * Carries cinema, hall, schedule id and schedule key for fetching a seat map, a call that requires
 * login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSeatsRequest  extends BaseRequest {
    public String cinemaLinkId;
    public String hallId;
    public String scheduleId;
    public String scheduleKey;

    public String API_NAME = "ykse.seat.getSeatMap";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
