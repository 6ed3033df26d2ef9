package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * 获取已售座位主题
 */
public class GetSoldSeatThemeResponse extends BaseResponseEx<SoldSeatThemeMo> {
}
