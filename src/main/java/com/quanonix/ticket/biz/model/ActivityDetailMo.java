/*
 * Carries one activity's details entirely as strings, including showBindCardBtn and
 * showApplyCardBtn, which hold text rather than booleans. Every field starts null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivityDetailMo extends BaseMo implements Serializable {

    public String activityName;
    public String startTime;
    public String endTime;
    public String activityImg;
    public String activityId;
    public String activityTag;
    public String introduction;
    public String description;
    public String bizType;
    public String supplementary;
    public String showBindCardBtn;
    public String showApplyCardBtn;
}
