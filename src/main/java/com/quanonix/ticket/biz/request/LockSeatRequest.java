/*
 * Carries cinema, schedule id, schedule key and seat ids for a login-required call that locks
 * seats.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class LockSeatRequest  extends BaseRequest {
    public String cinemaLinkId;
    public String scheduleId;
    public String scheduleKey;
    public String seatIds;

    public String API_NAME = "ykse.seat.lockSeats";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
