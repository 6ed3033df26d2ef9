/*
 * Describes one screening by its ids and key, film and hall details, show and end times with a
 * duration as longs, price strings and privilege tags.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleMo implements Serializable {
    public String scheduleId;
    public String scheduleKey;
    public String activityId;
    public String filmName;
    public String filmVersion;
    public String hallName;
    public String hallId;
    /**
     * These are primitive longs, so an instance whose times were never set reads 0 here, not null.
     */
    public long showTime;
    public long endTime;
    public long duration;
    public String activityTag;
    public String displayPrice;
    public String standardPrice;
    public String filmId;
    public String filmLang;
    public String filmRating;
    public List<PrivilegeTagSimpleMo> privilegeTags;
}
