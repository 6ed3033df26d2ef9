package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * 赠品列表对象
 */
public class GiftListMo extends BaseMo {
    /**
     * 赠品列表
     */
    public List<GiftMo> gifts;
}
