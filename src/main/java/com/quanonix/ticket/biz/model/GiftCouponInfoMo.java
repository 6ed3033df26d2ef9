package com.quanonix.ticket.biz.model;

/**
 * Coupon details attached to a gift order.
 */
public class GiftCouponInfoMo extends BaseMo {
    public String couponCode;
    public String couponType;

    public String name;
    // 代金券专属
    /**
     * 使用类型 1--上座率 2--商品
     */
    public String useType;

    /**
     * 上座率金额 或者 商品id
     */
    public String limitValue;
    /**
     * 优惠力度 折扣 或者 固定金额
     */
    public String discountValue;
    /**
     * 使用政策
     */
    public String usePolicyDesc;
    /**
     * 券的状态 USED   -- 已使用，该券不可再用； EXPIRED --- 已过期，该券已无法再次使用；
     */
    public String state;

    public String expireTime;

    public String warning;
}
