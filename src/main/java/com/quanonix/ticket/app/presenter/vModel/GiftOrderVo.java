/*
 * Adapts a gift redemption order model for display, passing most fields through and formatting the
 * price and the creation time. A coupon wrapper is built once in the constructor when the order
 * carries coupon info. The coupon code, description and notice getters fall back from the order's
 * own fields to that coupon, and then to fixed text or null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spanned;
import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.SpanUtils;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtils;

public class GiftOrderVo extends BaseVo<GiftOrderMo> {
    /**
     * Stays null when the model has no coupon info; getCouponCode, getDescription and getNotice
     * check it before use.
     */
    GiftCouponInfoVO coupon;

    public GiftOrderVo(GiftOrderMo mo) {
        super(mo);

        if (mo.couponInfo != null) {
            coupon = new GiftCouponInfoVO(mo.couponInfo);
        }
    }

    public String getName() {
        return mo.giftName;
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

    public String getPoints() {
        return mo.price;
    }

    public Spanned getFormatedPoints() {
        return SpanUtils.formatPoints(mo.price);
    }

    public String getCreateTime() {
        return DateUtils.formatDate(mo.createTime);
    }

    public String getThumbnailImg() {
        return mo.littleImgUrl;
    }

    public String getImg() {
        return mo.largerImgUrl;
    }

    public GiftCouponInfoVO getCoupon() {
        return coupon;
    }

    /**
     * A non-empty coupon code wins; otherwise an order in WAIT_GIFT status shows the waiting text,
     * and any other status, including a missing one, shows the failed-code text.
     */
    public String getCouponCode() {
        if (coupon != null && !TextUtils.isEmpty(coupon.getCode())) {
            return coupon.getCode();
        }

        if ("WAIT_GIFT".equals(mo.orderStatus)) {
            return TicketBaseApplication.getAppString(R.string.point_consume_waiting_coupon);
        }

        return TicketBaseApplication.getAppString(R.string.point_consume_failed_coupon_code);
    }

    /**
     * 商品描述信息
     */
    public String getDescription() {
        // The order's own description wins; the coupon notice is used only when that is empty, and
        // null comes back when both are empty.
        if (!TextUtils.isEmpty(mo.description)) {
            return mo.description;
        }
        else if (coupon != null && !TextUtils.isEmpty(coupon.getNotice())) {
            return coupon.getNotice();
        }

        return null;
    }

    /**
     * 券码使用规则
     */
    public String getNotice() {
        // Same fallback as getDescription: the order notice first, then the coupon rules, else
        // null.
        if (!TextUtils.isEmpty(mo.notice)) {
            return mo.notice;
        }
        else if (coupon != null && !TextUtils.isEmpty(coupon.getRules())) {
            return coupon.getRules();
        }

        return null;
    }

}
