/*
 * Fixes BaseResponseEx's type argument to MemberCardRechargeMo, giving one concrete response
 * class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardRechargeResponse extends BaseResponseEx<MemberCardRechargeMo> {

}
