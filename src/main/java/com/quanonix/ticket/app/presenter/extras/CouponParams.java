/*
 * Plain holder for what CouponIntent carries; both lists and payInfo start null and both load
 * flags start false until a caller or fromIntent sets them.
 */
package com.quanonix.ticket.app.presenter.extras;

import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

import java.util.ArrayList;

@TypeMarker
public class CouponParams {
    public ArrayList<CouponVo> coupons;
    public ArrayList<CouponVo> onlineCoupons;
    public boolean needToLoadCoupon;
    public boolean needToLoadOnlineCoupon;
    public PayInfoVo payInfo;
}
