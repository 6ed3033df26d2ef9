/*
 * Exposes a gift coupon's code, type, name, state, expiry, rules and warning, read from
 * GiftCouponInfoMo for display. Discount and limit amounts are either parsed into cent integers or
 * formatted by NumberFormatter, and the use-type name is looked up as a string resource by name.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.GiftCouponInfoMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtils;

public class GiftCouponInfoVO extends BaseVo<GiftCouponInfoMo>{

	public GiftCouponInfoVO(GiftCouponInfoMo mo) {
		super(mo);
	}
	
	public String getCode(){
		return mo.couponCode;
	}
	
	public String getType(){
		return mo.couponType;
	}
	
	/**
	 * Any parse failure, including a null or non-integer value, yields 0, so a missing amount
	 * reads the same as a zero amount.
	 */
	public int getDiscountInCent(){
		try{
			return Integer.parseInt(mo.discountValue);
		}catch(Exception e){
			return 0;
		}
	}
	
	public String getDiscountFormatedInYuan(){
		return NumberFormatter.getInstance().formatFloat(mo.discountValue);
	}
	
	public int getLimitInCent(){
		try{
			return Integer.parseInt(mo.limitValue);
		}catch(Exception e){
			return 0;
		}
	}
	
	public String getLimitFormatedInYuan(){
		return NumberFormatter.getInstance().formatFloat(mo.limitValue);
	}
	
	public String getName(){
		return mo.name;
	}
	
	public String getStatus(){
		return mo.state;
	}
	
	public String getExpireTime(){
		return DateUtils.formatDate(mo.expireTime);
	}
	
	public String getRules(){
		return mo.usePolicyDesc;
	}
	
	/**
	 * Example: useType "3" looks up the string resource named point_coupon_type_3. If the lookup
	 * or read throws, the unknown string is returned instead.
	 */
	public String getUseTypeName(){
		try{
			return TicketBaseApplication.getResString(TicketBaseApplication.getAppResources().getIdentifier("point_coupon_type_" + mo.useType, "string", TicketBaseApplication.getInstance().getPackageName()));
		}catch(Exception e){
			return TicketBaseApplication.getResString(R.string.unknown);
		}
	}
	
	public String getUseType(){
		return mo.useType;
	}

	public String getNotice() {
		return mo.warning;
	}

}
