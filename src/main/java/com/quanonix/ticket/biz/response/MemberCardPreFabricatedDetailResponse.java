/*
 * Fixes BaseResponseEx's type argument to MemberCardPreFabricatedDetailMo, so callers use this
 * concrete class instead of the generic base.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardPreFabricatedDetailResponse extends BaseResponseEx<MemberCardPreFabricatedDetailMo> {
}
