/*
 * Exposes a gift order's id, type, status, name and price from GiftOrderStatusMo. Its coupon info
 * is wrapped in a GiftCouponInfoVO once, at construction, and getCoupon returns null when the
 * order has no coupon.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftOrderStatusMo;

public class GiftOrderStatusVo extends BaseVo<GiftOrderStatusMo> {

	public GiftOrderStatusVo(GiftOrderStatusMo mo) {
		super(mo);
		if (mo.couponInfo != null) {
			coupon = new GiftCouponInfoVO(mo.couponInfo);
		}
	}
	
	public String getId() {
		return mo.orderId;
	}
	
	public String getType() {
		return mo.orderType;
	}
	
	public String getStatus() {
		return mo.orderStatus;
	}
	
	public String getName() {
		return mo.giftName;
	}
	
	public String getPrice() {
		return mo.price;
	}
	
	
	GiftCouponInfoVO coupon;
	public GiftCouponInfoVO getCoupon() {
		return coupon;
	}
}
