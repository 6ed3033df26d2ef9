/*
 * Fixes BaseResponseEx's type argument to a List of MemberCardRecordMo, giving a concrete
 * list-carrying response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class MemberCarRecordsResponse extends BaseResponseEx<List<MemberCardRecordMo>> {

}
