/*
 * Builds an order request for buying a membership level. The goods item id and the level id are
 * ints, while the duration, price and pay tool id pass through as strings unchanged.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CreateAccountLevelOrderRequest;

public class CreateAccountLevelOrderMo {
    private CreateAccountLevelOrderRequest request = new CreateAccountLevelOrderRequest();

    /**
     *
     * @param levelGoodsId  会员价格商品项目Id
     * @param levelId  开通的会员等级
     * @param validDate   开通的时长
     * @param price       商品价格
     * @param payToolId   支付工具Id
     */
    public CreateAccountLevelOrderMo(int levelGoodsId, int levelId,
                                     String validDate, String price,
                                     String payToolId) {
        // No validation happens here. For example, a null price or payToolId reaches the request
        // as null, and levelGoodsId 0 is copied as 0.
        request.levelGoodsId = levelGoodsId;
        request.levelId = levelId;
        request.validDate = validDate;
        request.price = price;
        request.payToolId = payToolId;
    }

    public CreateAccountLevelOrderRequest getRequest() {
        return request;
    }
}
