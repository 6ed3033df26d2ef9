/*
 * Display wrapper over an activity summary model. Every getter reads the model directly, so the
 * model must not be null. getShortActivityTag prefers the short tag and falls back to the full
 * tag.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;

import java.io.Serializable;

public class ActivitySimpleVo extends BaseVo<ActivitySimpleMo> implements Serializable {

    public ActivitySimpleVo(ActivitySimpleMo mo) {
        super(mo);
    }

    public String getActivityId() {
        return mo.activityId;
    }

    public String getActivityName() {
        return mo.activityName;
    }

    public String getTag() {
        return mo.activityTag;
    }

    public String getTargetUser() {
        return mo.targetUser;
    }

    public String getPayMethod() {
        return mo.payMethod;
    }

    public String getShortDescription() {
        return mo.shortDescription;
    }

    public String getShortActivityTag(){
        // Falls back only on null; an empty short tag is returned as is.
        return mo.shortActivityTag!=null?mo.shortActivityTag:mo.activityTag;
    }

    public boolean getCheckBankCardNo(){
        return mo.checkBankCardNo;
    }

    public String getDescription(){
        return mo.description;
    }

    public String getIntroduction(){
        return mo.introduction;
    }

    public String getPaymentTips(){
        return mo.paymentTips;
    }

}
