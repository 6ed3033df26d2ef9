package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * 获取卡订单
 */
public class GetCardOrderResponse extends BaseResponseEx<GetCardOrderMo> {
}
