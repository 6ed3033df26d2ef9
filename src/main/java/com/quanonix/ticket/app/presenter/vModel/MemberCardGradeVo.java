/*
 * Read-only, serializable view over a MemberCardGradeMo that returns its cinema link, grade id,
 * level, type and description fields unchanged.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;

import java.io.Serializable;

public class MemberCardGradeVo implements Serializable {
    private MemberCardGradeMo memberCardGradeMo;
    /**
     * Every getter reads through this reference with no null check, so it must be non-null.
     */
    public MemberCardGradeVo(MemberCardGradeMo memberCardGradeMo){
        this.memberCardGradeMo = memberCardGradeMo;
    }

    public String getCinemaLinkId(){
        return memberCardGradeMo.cinemaLinkId;
    }

    public String getGradeId(){
        return memberCardGradeMo.gradeId;
    }

    public String getGradeLevel(){
        return memberCardGradeMo.gradeLevel;
    }

    public String getGradeType(){
        return memberCardGradeMo.gradeType;
    }

    public String getGradeDesc(){
        return memberCardGradeMo.gradeDesc;
    }
}
