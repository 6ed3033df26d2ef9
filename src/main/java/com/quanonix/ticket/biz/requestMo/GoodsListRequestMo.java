/*
 * Serializable entry of a goods list holding a primary id, a price and a count, all kept as
 * strings.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

public class GoodsListRequestMo implements Serializable{
    public String goodsPrimaryId;
    public String goodsPrice;
    public String count;
}
