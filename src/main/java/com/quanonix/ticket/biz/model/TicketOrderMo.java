package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Describes the tickets in an order. The film, cinema, hall and seat strings start as "", while
 * the privilege and price strings start null.
 */
public class TicketOrderMo implements Serializable {
    public String filmName = "";
    public String filmLanguage = "";
    public String filmVersion = "";
    public String filmPoster = "";
    public String cinemaName = "";
    public String hallName = "";
    public String seatNames = "";
    public long showDate;

    public String privilegeTag;
    public String privilegeType;
    public String activityTag;
    /**
     * This is a boxed Integer, so it can be null, and unboxing a null value into an int throws a
     * NullPointerException.
     */
    public Integer ticketCount;
    public String ticketOriginalPrice;
    public String ticketPrivilegePrice;

    public long endTime;
    public long duration;
}
