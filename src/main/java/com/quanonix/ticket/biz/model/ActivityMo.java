/*
 * Holds one activity entry. All its fields are strings that start null, and it inherits BaseMo's
 * code and msg pair.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivityMo extends BaseMo implements Serializable {

    public String title;
    public String activityName;
    public String startTime;
    public String endTime;
    public String activityViewId;
    public String activityId;
    public String titleImgUrl;
    public String activityUri;
    public String status;
    public String activityFlag;
}
