/*
 * Fixes BaseResponseEx's type argument to MemberCardMo, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardResponse extends BaseResponseEx<MemberCardMo> {
}
