/*
 * Wraps an activity model with getters that tolerate a null model. Most text fields fall back to
 * "" when the model is null or StringUtils2 finds the value empty. Id, view id and URI instead
 * return the raw field whenever a model exists. Start and end times are stored as text and parsed
 * to longs, defaulting to 0.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

public class ActivityVo extends BaseVo<ActivityMo> implements Serializable {
    public ActivityVo(ActivityMo mo) {
        super(mo);
    }

    public String getTitle() {
        return mo != null && !StringUtils2.isEmpty(mo.title) ? mo.title : "";
    }

    public String getTitleImgUrl() {
        return mo != null && !StringUtils2.isEmpty(mo.titleImgUrl) ? mo.titleImgUrl : "";
    }

    public String getActivityFlag() {
        return mo != null && !StringUtils2.isEmpty(mo.activityFlag) ? mo.activityFlag : "";
    }

    public String getStatus() {
        return mo != null && !StringUtils2.isEmpty(mo.status) ? mo.status : "";
    }

    public String getActivityId() {
        // With a model present, the field is returned even when it is null.
        return mo != null ? mo.activityId : "";
    }

    public String getActivityViewId() {
        return mo != null ? mo.activityViewId : "";
    }

    public String getActivityUri() {
        return mo != null ? mo.activityUri : "";
    }

    public String getActivityName() {
        return mo != null && !StringUtils2.isEmpty(mo.activityName) ? mo.activityName : "";
    }

    public long getStartTime() {
        // Parses the stored text, so "1500" gives 1500L; non-numeric text makes Long.parseLong
        // throw NumberFormatException.
        return mo != null && !StringUtils2.isEmpty(mo.startTime) ? Long.parseLong(mo.startTime) : 0L;
    }

    public long getEndTime() {
        return mo != null && !StringUtils2.isEmpty(mo.endTime) ? Long.parseLong(mo.endTime) : 0L;
    }

    public boolean checkActivityFlagNotNull() {
        // True exactly when getActivityFlag would return a non-empty string.
        return mo != null && !StringUtils2.isEmpty(mo.activityFlag);
    }
}
