/*
 * Links a use type to two CouponPolicy objects, one for tickets and one for goods; either may be
 * null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CouponApplyPolicy implements Serializable {
    /**
     * 可用于场次
     */
    public String useType;

    /**
     * 适用于影票政策
     */
    public CouponPolicy ticketPolicy;

    /**
     * 适用于卖品政策
     */
    public CouponPolicy goodsPolicy;
}
