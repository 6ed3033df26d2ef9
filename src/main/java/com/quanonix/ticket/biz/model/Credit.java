/*
 * Holds card credit values as Strings; payPoints and deductiblePrice start as empty text, the rest
 * as null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class Credit implements Serializable {
    public String creditGoodsPrice; // 卖品单价

    public String creditTicketQuantity;// 可免费观影数量

    public String needToPayPrice;// 小于等于0 不需要支付免费

    public String payPoints = "";// 支付点枚举

    public String deductiblePrice = "";// 抵扣金额
}
