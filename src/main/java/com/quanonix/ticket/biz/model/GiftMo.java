/*
 * Holds one gift's names, images, price, text and stock counts; soldNum and onSaleNum are ints
 * that read 0 until set.
 */
package com.quanonix.ticket.biz.model;

/**
 * 赠品详情mo
 */
public class GiftMo extends BaseMo {

    /**
     * expired, isExpired, isSoldOut and soldOut are four separate booleans, each false until
     * assigned; setting one does not change its look-alike.
     */
    public boolean expired;
    /**
     * 赠品或代金券id
     */
    public String giftId;
    /**
     * 赠品或代金券名称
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
     * 赠品价格
     */
    public String price;

    /**
     * 已售数量（兑换数量）
     */
    public int soldNum;

    /**
     * 赠品描述
     */
    public String description;
    /**
     * 赠品温馨提示
     */
    public String notice;

    /**
     * 截止兑换时间
     */
    public String createTime;

    /**
     * 是否已经兑换过
     */
    public boolean isExpired;

    /**
     * 库存数量
     */
    public int onSaleNum;

    /**
     * 是否已经售罄
     */
    public boolean isSoldOut;

    public boolean soldOut;

    /**
     * 赠品文字
     */
    public String giftRev;
}
