package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * 获取用户的级别
 */
public class GetAccountLevelResponse extends BaseResponseEx<CardLevelInfoMo> {
}
