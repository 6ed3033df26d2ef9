package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * 获取用户扩展信息
 */
public class GetAccountExtendResponse extends BaseResponseEx<AccountExtendMo> {
}
