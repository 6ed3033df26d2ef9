/*
 * Builds the coupon list for a payment and computes each coupon's discount against the ticket or
 * goods totals held in a PrivilegeVo. The first constructor wraps raw coupon models. The second
 * takes existing coupon view objects, puts a selected "no coupon" option in front and keeps a
 * snapshot list of cloned copies. appendCoupons prices only coupons whose code is not already in
 * the list. updateSnapshot refreshes the clones. A parsed value of -1 is treated as absent
 * throughout.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OnlineCouponListVo {
    /**
     * The live list. The second constructor leaves it null when its input is empty; appendCoupons
     * creates it in that case.
     */
    private ArrayList<OnlineCouponVo> coupons;

    /**
     * Holds clone() copies, separate objects from those in coupons. It is created only by
     * initCoupons with non-empty input.
     */
    private ArrayList<OnlineCouponVo> snapshotCoupons;

    public OnlineCouponListVo(PrivilegeVo privilegeVo, List<OnlineCouponMo> onlineCouponMoList, List<GoodVo> goodInfoList) {
        coupons = new ArrayList<OnlineCouponVo>();
        // On empty input the list stays empty and privilegeVo is never read. Otherwise privilegeVo
        // must be non-null.
        if (AppUtils.getInstance().isEmpty3(onlineCouponMoList)) {
            return;
        }

        long ticketBase = getTicketDiscountBase(privilegeVo);
        long goodsBase = getGoodsDiscountBase(privilegeVo);
        long perTicketCost = NumberFormatter.getInstance()
                .parseLong(privilegeVo.getPerTicketCost());

        for (OnlineCouponMo onlineCouponMo : onlineCouponMoList) {
            OnlineCouponVo onlineCouponVo = new OnlineCouponVo(onlineCouponMo);
            // ticketOff and goodsOff are false here, so only each coupon's own cantUseAnyMore flag
            // can make it unusable.
            calculateCouponPrice(onlineCouponVo, ticketBase, goodsBase, perTicketCost, false, false, getTicketCount(privilegeVo), goodInfoList);
            coupons.add(onlineCouponVo);
        }
    }

    public OnlineCouponListVo(List<OnlineCouponVo> onlineCouponVoList, PrivilegeVo privilegeVo, List<GoodVo> goodInfoList) {
        initCoupons(onlineCouponVoList, privilegeVo, goodInfoList);
    }

    private void initCoupons(List<OnlineCouponVo> onlineCouponVoList, PrivilegeVo privilegeVo, List<GoodVo> goodInfoList) {
        if (AppUtils.getInstance().isEmpty3(onlineCouponVoList)) return;

        coupons = new ArrayList<OnlineCouponVo>();
        // Only the first element is checked: a list that already starts with the no-coupon option
        // does not get a second one.
        if (! onlineCouponVoList.get(0).notUseOnlineCoupon) {
            addNoCouponOption(coupons);
        }

        // The boxed Longs are unboxed into the long parameters of calculateCouponPrice.
        Long ticketBase = getTicketDiscountBase(privilegeVo);
        Long goodsBase =  getGoodsDiscountBase(privilegeVo);
        Long perTicketCost =  NumberFormatter.getInstance()
                .parseLong(privilegeVo.getPerTicketCost());

        for (int i = 0; i < onlineCouponVoList.size(); i ++) {
            calculateCouponPrice(onlineCouponVoList.get(i), ticketBase, goodsBase, perTicketCost, false, false, getTicketCount(privilegeVo), goodInfoList);
            coupons.add(onlineCouponVoList.get(i));
        }

        // The snapshot is cleared rather than reallocated when it already exists, so any holder of
        // getSnapshotCoupons sees the new contents.
        if (! AppUtils.getInstance().isEmpty3(coupons)) {
            if (snapshotCoupons == null) {
                snapshotCoupons = new ArrayList<OnlineCouponVo>();
            } else {
                snapshotCoupons.clear();
            }
            for (OnlineCouponVo couponVo : coupons) {
                snapshotCoupons.add(couponVo.clone());
            }
        }
    }

    /**
     * The option has a null model, is selected by default and has zero discounts.
     * calculateCouponPrice returns at once for it, so getMo() is never reached with null.
     */
    private void addNoCouponOption(List<OnlineCouponVo> onlineCouponVoList) {
        OnlineCouponVo noCouponVo = new OnlineCouponVo(null);
        noCouponVo.notUseOnlineCoupon = true;
        noCouponVo.selected = true;
        noCouponVo.setDiscountPrice(0l);
        noCouponVo.setOnlineCouponDiscountPrice(0l);
        onlineCouponVoList.add(noCouponVo);
    }

    /**
     * Sets usability flags, then the discount. A coupon with a remaining price stays usable unless
     * it is already flagged or the matching off flag is set: ticketOff for use type 1, goodsOff
     * for any other. A coupon without one is marked illegal and unusable, and gets ticketBase as
     * its remaining price. Reassigning the long parameters below affects only this call.
     */
    private void calculateCouponPrice(OnlineCouponVo onlineCouponVo, long ticketBase, long goodsBase, long perTicketCost, boolean ticketOff, boolean goodsOff, int ticketCount, List<GoodVo> goodInfoList) {
        if (onlineCouponVo.notUseOnlineCoupon) return;

        if (!AppUtils.getInstance().isEmpty3(onlineCouponVo.getRemainPrice())) {
            if (1 == onlineCouponVo.getUseTypeInt()) {
                onlineCouponVo.cantUseAnyMore = ticketOff || onlineCouponVo.cantUseAnyMore;
            } else {
                onlineCouponVo.cantUseAnyMore = goodsOff || onlineCouponVo.cantUseAnyMore;
            }
            onlineCouponVo.setIllegalOnlineCoupon(false);
        } else {
            onlineCouponVo.setRemainPrice(String.valueOf(ticketBase));
            onlineCouponVo.cantUseAnyMore = true;
            onlineCouponVo.setIllegalOnlineCoupon(true);
        }
        Long remainPrice = NumberFormatter.getInstance().parseLong(onlineCouponVo.getRemainPrice());
        Long policyMoney = NumberFormatter.getInstance().parseLong(onlineCouponVo.getPolicyMoney());
        // 票价折扣值
        if (1 == onlineCouponVo.getUseTypeInt()) {

            // perTicketCost is dropped when it is absent or when the coupon reports it must still
            // be paid.
            if (perTicketCost == -1l || onlineCouponVo.getNeedToPayCost() == true) perTicketCost = 0;
            if (policyMoney == -1l) policyMoney = 0l;
            if (remainPrice == -1l) remainPrice = ticketBase;

            // 按张数均摊票价，不计余额
            if (2 ==  onlineCouponVo.getTypeInt() && ticketCount != 0) {
                // Type 2 spreads the base over the tickets and ignores the remaining price.
                // Example: base 5000 and 3 tickets gives 1666 with integer division, and
                // remainPrice becomes 0. With ticketCount 0 the division is skipped.
                ticketBase = ticketBase / ticketCount;
                remainPrice = Long.valueOf(0);
            }

            // Example: base 5000, remain 3000, policy 500, perTicketCost 200 gives a discount of
            // 1700. The online coupon discount leaves out policyMoney, so it is 2200.
            onlineCouponVo.setDiscountPrice(ticketBase - remainPrice - policyMoney + perTicketCost);
            onlineCouponVo.setOnlineCouponDiscountPrice(ticketBase - remainPrice + perTicketCost);

        } else if (2 == onlineCouponVo.getUseTypeInt()) {
            // 商品折扣值
            if (1 == onlineCouponVo.getTypeInt()) {
                // Type 1 goods coupons discount the goods base minus the remaining price. Example:
                // goodsBase 3000 and remain 1000 give 2000.
                onlineCouponVo.setDiscountPrice(goodsBase - remainPrice);
                onlineCouponVo.setOnlineCouponDiscountPrice(goodsBase - remainPrice);
            } else if (2 == onlineCouponVo.getTypeInt()) {
                // Type 2 goods coupons use the model's discountValue directly, whatever the goods
                // base.
                String discountValue = onlineCouponVo.getMo().discountValue;
                onlineCouponVo.setDiscountPrice(NumberFormatter.getInstance()
                        .parseLong(discountValue));
                onlineCouponVo.setOnlineCouponDiscountPrice(NumberFormatter
                        .getInstance().parseLong(discountValue));
            }
            // 计算出可以用商品选择的商品信息
            PaymentHelper.selectGoodsForOnlineCoupon(onlineCouponVo, goodInfoList);
        } else {
            // Any use type other than 1 or 2 is marked unusable, and its discount prices are left
            // unchanged.
            onlineCouponVo.cantUseAnyMore = true;
        }
    }

    public List<OnlineCouponVo> getCoupons() {
        return coupons;
    }


    /**
     * Returns only the new coupons and does not add them to coupons; the caller merges them. When
     * coupons is null, it creates an empty list and returns the appended coupons without pricing
     * them.
     */
    public List<OnlineCouponVo> appendCoupons(List<OnlineCouponVo> appendCoupons, PrivilegeVo privilegeVo, boolean ticketOff, boolean goodsOff, List<GoodVo> goodInfoList) {

        ArrayList<OnlineCouponVo> newCoupons = new ArrayList<OnlineCouponVo>();
        if (appendCoupons == null) {
            return newCoupons;
        }

        if (coupons == null) {
            coupons = new ArrayList<OnlineCouponVo>();
            newCoupons.addAll(appendCoupons);
        } else {
            // Coupon codes already in the live list; appended coupons with a matching code are
            // skipped.
            HashSet selectedCoupons = new HashSet();
            for (OnlineCouponVo couponVo : coupons) {
                selectedCoupons.add(couponVo.getCouponCode());

                if (couponVo.getSelectGood() != null) {
                }
            }

            Long ticketBase = getTicketDiscountBase(privilegeVo);
            Long goodsBase =  getGoodsDiscountBase(privilegeVo);
            Long perTicketCost =  NumberFormatter.getInstance()
                    .parseLong(privilegeVo.getPerTicketCost());


            for (OnlineCouponVo couponVo : appendCoupons) {
                if (! selectedCoupons.contains(couponVo.getCouponCode())) {
                    calculateCouponPrice(couponVo, ticketBase, goodsBase, perTicketCost, ticketOff, goodsOff, getTicketCount(privilegeVo), goodInfoList);
                    newCoupons.add(couponVo);
                }
            }
        }

        return newCoupons;
    }

    public ArrayList<OnlineCouponVo> getSnapshotCoupons() {
        return snapshotCoupons;
    }

    /**
     * Requires the snapshot to exist, meaning the list-taking constructor ran with non-empty
     * input, and replaces its contents with clones of couponVos.
     */
    public void updateSnapshot(List<OnlineCouponVo> couponVos) {
        snapshotCoupons.clear();
        for (OnlineCouponVo couponVo : couponVos) {
            snapshotCoupons.add(couponVo.clone());
        }
    }

    /**
     * Original ticket total minus ticketCost, where an absent ticketCost counts as 0. Example:
     * 8000 - 3000 = 5000, and with ticketCost -1 the base is 8000.
     */
    public long getTicketDiscountBase(PrivilegeVo privilegeVo) {
        Long ticketDiscountBase = 0l;
        long ticketCostVal = NumberFormatter.getInstance().parseLong(privilegeVo.getTicketCost());

        if (ticketCostVal == -1) {
            ticketDiscountBase = 0l;
        } else {
            ticketDiscountBase = ticketCostVal;
        }
        ticketDiscountBase = NumberFormatter.getInstance().parseLong(privilegeVo.getOriginalTicketTotalPrice()) - ticketDiscountBase;
        return ticketDiscountBase;
    }

    /**
     * Same rule for goods: original goods total minus goodsCost, where an absent goodsCost counts
     * as 0.
     */
    public long getGoodsDiscountBase(PrivilegeVo privilegeVo) {
        Long goodsDiscountBase = 0l;
        long goodsCostVal = NumberFormatter.getInstance().parseLong(privilegeVo.getGoodsCost());
        if (goodsCostVal == -1) {
            goodsDiscountBase = 0l;
        } else {
            goodsDiscountBase = goodsCostVal;
        }
        goodsDiscountBase = NumberFormatter.getInstance().parseLong(privilegeVo.getOriginalGoodsTotalPrice()) - goodsDiscountBase;
        return goodsDiscountBase;
    }

    /**
     * Reads the count from the first ticket info only. A missing list or item gives 0 and a
     * negative count is clamped to 0, so both turn off the per-ticket split.
     */
    private int getTicketCount(PrivilegeVo privilegeVo) {
        int ticketCount = 0;
        if (privilegeVo != null && privilegeVo.getTicketInfos() != null && !privilegeVo.getTicketInfos().isEmpty() && privilegeVo.getTicketInfos().get(0) != null) {
            int ticketCountTmp = privilegeVo.getTicketInfos().get(0).getTicketCount();
            ticketCount = ticketCountTmp < 0 ? 0 : ticketCountTmp;
        }
        return ticketCount;
    }
}
