/*
 * Holds mall goods and cards plus two int counts that are not derived from the lists.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class MallInfoMo extends BaseMo {

    public GoodsMo goods;

    public List<MemberCardMo> cards;

    // 商品数量信息
    public int goodsInfoCount;

    public int cardsCount;

}
