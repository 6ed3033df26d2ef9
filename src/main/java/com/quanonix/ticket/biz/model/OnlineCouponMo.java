/*
 * Describes an online coupon with type, state, threshold, discount, validity and usable goods ids.
 * The type constants and the use-type constants share the values "1" and "2", so each pair only
 * has meaning against its own field, couponType or useType.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OnlineCouponMo implements Serializable {
    /**
     * 代金券
     */
    public static final String COUPON_TYPE_VOUCHER = "1";
    /**
     * 密码券
     */
    public static final String COUPON_TYPE_EXCHANGE_VOUCHER = "2";
    /**
     * 可用于场次
     */
    public static final String COUPON_USE_TYPE_TICKET = "1";

    /**
     * 可用于商品
     */
    public static final String COUPON_USE_TYPE_GOOD = "2";
    /**
     * 数据ID
     */
    public String selectGoodId;


    /**
     * 券号
     */
    public String couponCode;

    /**
     * 券类型 1：代金券 2：密码券
     */
    public String couponType;

    /**
     * 券状态 01：可使用 02：锁定,已经被其他卖品锁定 03：价格不满足,券未达到此价格使用门槛 04：不可用，券不可叠加使用
     */
    public String state;

    /**
     * 当前券使用门槛
     */
    public String limitValue;

    /**
     * 优惠折扣或固定金额
     */
    public String discountValue;

    /**
     * 可用于 1 场次 2 商品
     */
    public String useType;

    /**
     * 有效期
     */
    public String expireTime;

    public String warning;

    /**
     * 券名称
     */
    public String name;

    /**
     * 使用政策
     */
    public String usePolicyDesc;

    public boolean chargeFee;

    /**
     * 复用字段
     */
    public String remainPrice;

    /**
     * Nothing in this class keeps this long in step with remainPrice; each is assigned on its own.
     */
    public long remainPriceLong;

    /**
     * 券 抵扣金
     */
    public Long policyMoney;

    /**
     * 政策
     */
    public String policyDesc;

    /**
     * 可用影城名称
     */
    public String cinemaName;

    /**
     * 券有效期：yyyy.MM.dd-长期有效
     */
    public String startTime;

    /**
     * Null until assigned, like policyMoney, a boxed Long whose unboxing on null throws
     * NullPointerException.
     */
    public List<String> goodsIdSet;

}
