/*
 * Exposes an activity-detail model's fields through getters that read the model directly, so the
 * wrapper must be built with a non-null model. The two button flags turn the model's "Y" markers
 * into booleans.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivityDetailMo;

import java.io.Serializable;

public class ActivityDetailVo extends BaseVo<ActivityDetailMo> implements Serializable {

    public ActivityDetailVo(ActivityDetailMo mo) {
        super(mo);
    }

    public String getActivityId() {
        return mo.activityId;
    }

    public String getActivityName() {
        return mo.activityName;
    }

    public String getActivityTag() {
        return mo.activityTag;
    }

    public String getBizType(){
        return mo.bizType;
    }

    public String getStartTime() {
        return mo.startTime;
    }

    public String getEndTime() {
        return mo.endTime;
    }

    public String getIntroduction() {
        return mo.introduction;
    }

    public String getSupplementary() {
        return mo.supplementary;
    }


    public String getDescription() {
        return mo.description;
    }

    public boolean isShowBindCardBtn(){
        // Only the exact string "Y" is true; null, "N" or lowercase "y" give false, since equals
        // is called on the literal.
        return "Y".equals(mo.showBindCardBtn);
    }

    public boolean isShowApplyCardBtn(){
        return "Y".equals(mo.showApplyCardBtn);
    }

}
