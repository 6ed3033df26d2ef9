package com.quanonix.ticket.biz.model;

/**
 * 赠品/代金券兑换状态Mo
 */
public class GiftOrderStatusMo extends BaseMo {

    /**
     * 订单号
     */
    public String orderId;
    /**
     * 订单状态
     */
    public String orderStatus;
    /**
     * 兑换结果，成功为GIFT_SUCCESS，失败为GIFT_FAILED，等待兑换为WAIT_GIFT
     */
    public String orderType;
    /**
     * 赠品名称
     */
    public String giftName;
    /**
     * 赠品价格
     */
    public String price;

    /**
     * 优惠券详情
     */
    public GiftCouponInfoMo couponInfo;

    /**
     * 等待兑换
     */
    public static final String WAIT_GIFT = "WAIT_GIFT";
    /**
     * 兑换成功
     */
    public static final String GIFT_SUCCESS = "GIFT_SUCCESS";
    /**
     * 兑换失败
     */
    public static final String GIFT_FAILED = "GIFT_FAILED";



}
