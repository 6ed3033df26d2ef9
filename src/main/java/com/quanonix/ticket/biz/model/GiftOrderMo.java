/*
 * Holds one gift order's id, status, type, gift display fields and price as Strings, plus a nested
 * GiftCouponInfoMo in couponInfo that stays null unless assigned.
 */
package com.quanonix.ticket.biz.model;

public class GiftOrderMo extends BaseMo {

    /**
     * 订单号
     */
    public String orderId;
    /**
     * 订单状态
     */
    public String orderStatus;
    /**
     * 订单类型
     */
    public String orderType;
    /**
     * 赠品名称
     */
    public String giftName;
    /**
     * 小图地址
     */
    public String littleImgUrl;
    /**
     * 大图地址
     */
    public String largerImgUrl;
    /**
     * 赠品描述
     */
    public String description;
    /**
     * 赠品温馨提示
     */
    public String notice;
    /**
     * 订单创建时间
     */
    public String createTime;
    /**
     * 赠品价格
     */
    public String price;

    /**
     * 优惠券详情
     */
    public GiftCouponInfoMo couponInfo;

}
