package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * 获取会员卡信息
 */
public class GetMemberCardInfoResponse extends BaseResponseEx<MemberCardInfoMo> {
}
