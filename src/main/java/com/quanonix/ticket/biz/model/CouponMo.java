package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Coupon as displayed to the user; the COUPON_TYPE constants match the voucher policy type
 * strings.
 */
public class CouponMo implements Serializable {
    /**
     * A票券  票券类型【VOUCHER_POLICY_FOR_TICKET：适用于影票、VOUCHER_POLICY_FOR_GOODS：适用于商品 、VOUCHER_POLICY_FOR_TICKET_AND_GOODS：影票及商品】
     */
    public static final String COUPON_TYPE_TICKET = "VOUCHER_POLICY_FOR_TICKET";

    public static final String COUPON_TYPE_GOOD = "VOUCHER_POLICY_FOR_GOODS";

    public static final String COUPON_TYPE_TICKET_GOOD = "VOUCHER_POLICY_FOR_TICKET_AND_GOODS";

    /**
     * 用于场次
     */
    public CouponApplyPolicy voucherApplyPolicy;

    /**
     * 01：代金券 02：密码票
     */
    public String type;

    /**
     * 状态 01 可用 02 锁定 03 失败
     */
    public String status;

    /**
     * 兑换码  兑换券有 ，代金券没有
     */
    public String cardPwd;

    /**
     * 名称 代金券:999元影院代金券 兑换券：啊啊啊啊
     * 默认1995充值送券
     */
    public String name;

    public String remainPrice;

    /**
     * Numeric copy of remainPrice; nothing here keeps the two in sync.
     */
    public long remainPriceLong;

    /**
     * 数据
     */
    public String seqId;

    /**
     * 券号
     */
    public String bindCardNumber;

    /**
     * 有效期 MM.dd-MM.dd
     */
    public String expireTime;


    /**
     * Kept separately from expired; a coupon can be marked used, expired, or both.
     */
    public boolean used;

    public boolean expired;

    /**
     * 券密码
     */
    public String couponCode;

    /**
     * 时间：
     * 有效期1：yyyy.MM.dd-yyyy.MM.dd
     * 有效期1：yyyy.MM.dd-长期有效
     * 有效期4：使用后有效期1个月
     * 有效期5：使用后有效期3天
     * 有效期6：支付成功后1个月内有效
     * 有效期7：yyyy-MM-dd前有效*/
    public String displayValidDate;

    public String warning;

    /**
     * 使用政策
     */
    public String usePolicyDesc;
}
