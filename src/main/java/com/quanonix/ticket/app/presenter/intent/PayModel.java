/*
 * Plain holder for everything PayIntent passes, with each public field mapped to one extra.
 * Primitive fields are false or 0 both on a new model and after reading an Intent that lacks their
 * key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.annotation.TypeMarker;

import java.util.ArrayList;

@TypeMarker
public class PayModel {
    public PayInfoVo payInfo;
    public LockSeatsVo seats;
    public CinemaVo cinema;
    public ScheduleVo schedule;
    public boolean needReloadCoupon;
    public boolean needReloadOnlineCoupon;
    public ArrayList<CouponVo> coupons;
    /**
     * Kept as a string, so it crosses the Intent as a plain String extra.
     */
    public String goodsParamsJson;
    public ArrayList<OnlineCouponVo> onlineCoupons;
    public ArrayList<String>  goodIds;
    public boolean fromActivity;
    public String activityId;
    public PrivilegeVo currentSelected;
    public int position;
}
