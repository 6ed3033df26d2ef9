/*
 * Describes an activity in brief and does not extend BaseMo. Its one boolean, checkBankCardNo,
 * defaults to false, and every string starts null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivitySimpleMo implements Serializable {

    public String activityName;
    public String activityId;
    public String activityTag;
    public String shortActivityTag;
    public String introduction;
    public String description;
    public String targetUser;
    public String paymentTips;
    public String activityImg;
    public String shortDescription;
    public String payMethod;
    public boolean checkBankCardNo;
}
