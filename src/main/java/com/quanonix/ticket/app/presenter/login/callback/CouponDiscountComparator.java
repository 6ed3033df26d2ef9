/*
 * Raw Comparator that orders OnlineCouponVo objects by discount price, lowest first.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

import java.util.Comparator;

public class CouponDiscountComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return compareByDiscount((OnlineCouponVo) obj, (OnlineCouponVo) obj2);
    }

    public int compareByDiscount(OnlineCouponVo onlineCouponVo, OnlineCouponVo onlineCouponVo2) {
        // Long.compare avoids the overflow that subtracting two long prices could cause. Objects
        // of any other type fail the cast in compare.
        return Long.compare(onlineCouponVo.getDiscountPrice(), onlineCouponVo2.getDiscountPrice());
    }
}
