/*
 * Display wrapper for one member card record that returns its balance tag, record tag and creation
 * time, each as "" when the record or the field is missing.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

public class MemberCardRecordVo implements Serializable{
    private MemberCardRecordMo memberCardRecordMo;
    /**
     * A plain public flag with no logic in this class; it stays false until a caller sets it.
     */
    public boolean isLast = false;
    public MemberCardRecordVo(MemberCardRecordMo memberCardRecordMo){
        this.memberCardRecordMo = memberCardRecordMo;
    }

    public String getConsumeBalance(){
        return memberCardRecordMo!=null&&!StringUtils2.isEmpty(memberCardRecordMo.balanceTag)?memberCardRecordMo.balanceTag:"";
    }

    public String getRecordTag(){
        return memberCardRecordMo!=null&&!StringUtils2.isEmpty(memberCardRecordMo.recordTag)?memberCardRecordMo.recordTag:"";
    }

    public String getCreateTime(){
        return memberCardRecordMo!=null&&!StringUtils2.isEmpty(memberCardRecordMo.createTime)?memberCardRecordMo.createTime:"";
    }
}
