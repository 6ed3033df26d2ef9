/*
 * Names a goods category over its GoodMo nodes; price is a nullable Long.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * 卖品 类别
 */

public class GoodCategory extends BaseMo {

    public String categoryName;

    public String internalCategoryId;

    public List<GoodMo> goodsNodes;

    public Long price;
}
