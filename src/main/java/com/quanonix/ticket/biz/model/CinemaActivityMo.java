/*
 * Holds one cinema activity as plain public String fields, including its times, promo price and
 * ticket limit, so any parsing or range check falls to the code that reads it.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CinemaActivityMo implements Serializable {

    public String description;
    public String activityId;
    public String activityType;
    public String activityName;
    public String goodsSettings;
    public String supplementary;
    public String tag;
    public String promoUser;
    public String startTime;
    public String endTime;
    public String subsidyMode;
    public String promoPrice;
    public String ticketCountLimit;
    public String introduction;
}
