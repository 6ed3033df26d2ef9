package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * 赠品订单列表
 */
public class GiftOrdersMo extends BaseMo {
    /**
     * 赠品订单
     */
    public List<GiftOrderMo> orders;

}
