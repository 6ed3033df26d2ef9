/*
 * Fixes BaseResponseEx's type argument to a List of MemberCardMo, giving one concrete response
 * class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

public class MemberCardListResponse extends BaseResponseEx<List<MemberCardMo>> {

}
