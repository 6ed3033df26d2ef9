/*
 * Turns member card record models into view objects in the same order and sets isLast on the final
 * one, so a list can tell which row is last.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;

import java.util.ArrayList;
import java.util.List;

public class MemberCardRecordListVo {
    public List<MemberCardRecordVo> records = new ArrayList<MemberCardRecordVo>();

    public MemberCardRecordListVo(List<MemberCardRecordMo> recordMos) {
        buildRecords(recordMos);
    }

    private void buildRecords(List<MemberCardRecordMo> recordMos) {
        // recordMos must not be null, because a for-each over null throws NullPointerException.
        for (MemberCardRecordMo mo : recordMos) {
            MemberCardRecordVo vo = new MemberCardRecordVo(mo);
            records.add(vo);
        }

        // With empty input no item exists, so nothing is flagged.
        if (records.size() > 0) {
            records.get(records.size() - 1).isLast = true;
        }
    }
}
