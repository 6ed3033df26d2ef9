/*
 * Fixes BaseResponseEx's type argument to BaseMo, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardUnBindResponse extends BaseResponseEx<BaseMo> {
}
