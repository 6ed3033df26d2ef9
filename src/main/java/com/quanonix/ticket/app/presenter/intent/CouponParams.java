/*
 * Groups a coupon request with two ArrayLists of CouponVo, all null until set, each field tagged
 * with a @FieldName name.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;

import java.util.ArrayList;

@TypeMarker
public class CouponParams {
	/**
	 * The tag name "getCouponRequest" differs from the field name couponRequest, unlike the two
	 * list fields.
	 */
	@FieldName(name = "getCouponRequest")
	public GetCouponRequestMo couponRequest;
	@FieldName(name = "allCouponCodeList")
	public ArrayList<CouponVo> allCouponCodeList;
	@FieldName(name = "addedCouponList")
	public ArrayList<CouponVo> addedCouponList;
}
