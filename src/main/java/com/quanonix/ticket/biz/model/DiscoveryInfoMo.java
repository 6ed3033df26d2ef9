/*
 * Reports empty only when articles, cards and goods all hold nothing.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class DiscoveryInfoMo extends BaseMo {

    public GoodsMo goods;

    public List<ArticleMo> articles;

    public List<MemberCardMo> cards;

    public boolean isEmpty() {
        return isListEmpty(articles) && isListEmpty(cards) && isGoodsEmpty();
    }

    boolean isGoodsEmpty() {

        // Only goodsInfo and packageGoodsInfo are checked here, so goods holding only
        // groupPackageGoodsInfo still counts as empty.
        return goods == null || (isListEmpty(goods.goodsInfo) && isListEmpty(goods.packageGoodsInfo));
    }

    boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
