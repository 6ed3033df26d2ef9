package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * One restriction on a coupon; how policyKey and policyValue read depends on policyType.
 */
public class CouponPolicy implements Serializable {
    /**
     * 政策类型
     * [VOUCHER_LIMITED_PRICE：票价政策、 VOUCHER_LIMITED_CINEMA：影城政策 、VOUCHER_LIMITED_FILM：电影政策]
     */
    public String policyType;

    /**
     * key 根据交互进行自定义
     * VOUCHER_LIMITED_PRICE： ”priceLimit”,满足限制的放映单价,单位为元/张
     * VOUCHER_LIMITED_CINEMA：”cityId”,影城Ids或城市Id；
     * VOUCHER_LIMITED_FILM：”filmIds”,电影Ids
     */
    public String policyKey;

    /**
     * value为json对象数组
     * VOUCHER_LIMITED_PRICE：可用的<影城Id(或城市Id)>和<场次Id > 逻辑 根据 policyKey填写自定义value值：是影城或城市标识  场次：61.5
     * VOUCHER_LIMITED_CINEMA：可用的影城Ids或城市Ids
     * VOUCHER_LIMITED_FILM：可用的电影Ids 电影名
     */
    public String policyValue;
}
