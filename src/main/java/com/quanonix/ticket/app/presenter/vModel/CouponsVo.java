/*
 * Turns coupon models, or coupon view objects already built, into a list of CouponVo priced
 * against the ticket and goods prices in a PrivilegeVo. The first constructor only wraps models.
 * The second keeps the coupons whose use type matches a price section the order has, labels them
 * and attaches the bound member card. The third prepends a no-coupon entry and snapshots clones
 * for rollBackSelectList. calcCouponDiscount is the shared pricing step, and
 * getListNotInAllCoupons also uses it for coupons whose code is missing from the current list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Coupons
 */
public class CouponsVo implements Serializable{

    private ArrayList<CouponVo> couponVos;//总共数据
    /**
     * Holds the clone() results of every couponVos entry, placeholder included, and is rebuilt
     * from scratch on each classifyCoupons run; it is null until that runs on a non-empty list.
     */
    private ArrayList<CouponVo> initCouponVos;//初始化数据

    /**
     * Wraps each model as it is, with no cinema, discount or card set; an input that isEmpty3
     * rejects gives an empty list.
     */
    public CouponsVo(List<CouponMo> couponMos) {
        couponVos = new ArrayList<CouponVo>();
        if (!AppUtils.getInstance().isEmpty3(couponMos)) {
            for (CouponMo couponMo : couponMos) {
                CouponVo couponVo = new CouponVo(couponMo);
                couponVos.add(couponVo);
            }
        }
    }

    public CouponsVo(List<CouponMo> merchantCouponMos, CinemaVo cinemaVo, PrivilegeVo privilegeVo, List<MemberCardVo> memberCardVos) {
        couponVos = new ArrayList<CouponVo>();
        String goodCouponType = TicketBaseApplication.getInstance().getString(R.string.good_coupon);
        String ticketCouponType = TicketBaseApplication.getInstance().getString(R.string.ticket_coupon);

        // Cards are indexed by card number, so with a repeated number the last card wins; the map
        // stays null when there are no cards.
        HashMap<String, MemberCardVo> memberCardVoHashMap = null;
        if(!AppUtils.getInstance().isEmpty3(memberCardVos)) {
            memberCardVoHashMap = new HashMap<String, MemberCardVo>();
            for (MemberCardVo memberCardVo : memberCardVos) {
                memberCardVoHashMap.put(memberCardVo.getCardNumber(), memberCardVo);
            }
        }

        if (!AppUtils.getInstance().isEmpty3(merchantCouponMos)) {
            for (CouponMo couponMo : merchantCouponMos) {
                // privilegeVo must be non-null here. A coupon is kept only if its price section
                // exists: goods coupons need goodsInfos, and ticket or ticket-and-goods coupons
                // need ticketInfos. For example, with only goodsInfos set, only
                // VOUCHER_POLICY_FOR_GOODS coupons pass.
                boolean isNotTicket = privilegeVo.getTicketInfos() == null;
                boolean isNotGoods = privilegeVo.getGoodsInfos() == null;
                // useType is read here only after a null check on voucherApplyPolicy, so a
                // coupon without a policy is skipped at this point.
                if (couponMo.voucherApplyPolicy != null && (!isNotGoods && ("VOUCHER_POLICY_FOR_GOODS".equals(couponMo.voucherApplyPolicy.useType)) ||
                        (!isNotTicket && ("VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponMo.voucherApplyPolicy.useType) || "VOUCHER_POLICY_FOR_TICKET".equals(couponMo.voucherApplyPolicy.useType))
                ))) {
                    CouponVo couponVo = new CouponVo(couponMo);
                    if (couponMo.voucherApplyPolicy != null) {
                        if ("VOUCHER_POLICY_FOR_GOODS".equals(couponMo.voucherApplyPolicy.useType)) {
                            // The label is written onto the model after the CouponVo was built
                            // from it; every other accepted use type gets the ticket label.
                            couponMo.name = goodCouponType;
                        } else {
                            couponMo.name = ticketCouponType;
                        }
                    }

                    couponVo.setCouponCinema(cinemaVo);
                    calcCouponDiscount(couponVo, privilegeVo, false, false);
                    if(couponMo.bindCardNumber != null && memberCardVoHashMap != null
                            && memberCardVoHashMap.containsKey(couponMo.bindCardNumber))
                        couponVo.setBindMemberCardVo(memberCardVoHashMap.get(couponMo.bindCardNumber));
                    couponVos.add(couponVo);

                }
            }
        }
    }

    /**
     * @param cantUseForTicket 电影影票不能使用优惠券
     * @param cantUseForGoods  选购商品不能使用优惠券
     */
    public CouponsVo(ArrayList<CouponVo> merchantCouponMos, CinemaVo cinemaVo, PrivilegeVo privilegeVo, boolean cantUseForTicket, boolean cantUseForGoods) {
        classifyCoupons(merchantCouponMos, cinemaVo, privilegeVo, cantUseForTicket, cantUseForGoods);
    }

    /**
     * An input that isEmpty3 rejects leaves both lists untouched. Otherwise the input entries
     * themselves, not copies, are repriced and put in couponVos after the placeholder.
     */
    private void classifyCoupons(ArrayList<CouponVo> merchantCouponVos, CinemaVo cinemaVo, PrivilegeVo privilegeVo, boolean cantUseForTicket, boolean cantUseForGoods) {
        if (!AppUtils.getInstance().isEmpty3(merchantCouponVos)) {
            couponVos = new ArrayList<CouponVo>();
            // Checking only the first entry keeps a list that already starts with the placeholder,
            // such as one taken from getCouponVos, from gaining a second one.
            if (!merchantCouponVos.get(0).notUseCoupon) {
                addNotUseCoupon(couponVos);
            }

            for (CouponVo merchantCouponVo : merchantCouponVos) {
                merchantCouponVo.setCouponCinema(cinemaVo);
                calcCouponDiscount(merchantCouponVo, privilegeVo, cantUseForTicket,cantUseForGoods);
            }
            couponVos.addAll(merchantCouponVos);
            if(!AppUtils.getInstance().isEmpty3(couponVos)) {
                if (initCouponVos == null) {
                    initCouponVos = new ArrayList<CouponVo>();
                }else {
                    initCouponVos.clear();
                }
                for (CouponVo couponVo : couponVos) {
                    initCouponVos.add(couponVo.clone());
                }
            }
        }
    }

    private void addNotUseCoupon(ArrayList<CouponVo> nCouponVos) {
        // Placeholder for paying without a coupon: it has a null model, starts selected and
        // carries a zero discount.
        CouponVo notUseCoupon = new CouponVo(null);
        notUseCoupon.notUseCoupon = true;
        notUseCoupon.selected = true;
        notUseCoupon.setDiscountPrice(0l);
        nCouponVos.add(notUseCoupon);
    }

    public ArrayList<CouponVo> getCouponVos() {
        return couponVos;
    }

    /**
     * get coupons not in couponVos
     */
    public ArrayList<CouponVo> getListNotInAllCoupons(ArrayList<CouponVo> merchantCouponVos, CinemaVo cinemaVo, PrivilegeVo privilegeVo, boolean cantUseForTicket, boolean cantUseForGoods) {
        // Returns the given coupons whose code is absent from couponVos, priced like the rest; for
        // example, current codes A and B with input A and C gives C. If couponVos is still null,
        // it becomes an empty list and every input coupon is returned unpriced. A null input gives
        // an empty result.
        ArrayList<CouponVo> invalidCoupons = new ArrayList<CouponVo>();
        if(merchantCouponVos != null) {
            if (couponVos == null) {
                couponVos = new ArrayList<CouponVo>();
                invalidCoupons.addAll(merchantCouponVos);
            } else {
                HashSet<String> couponCodeSet = new HashSet<String>();
                for (CouponVo couponVo : couponVos) {
                    couponCodeSet.add(couponVo.getCouponCode());
                }

                for (CouponVo merchantCouponVo : merchantCouponVos) {
                    if (!couponCodeSet.contains(merchantCouponVo.getCouponCode())) {
                        merchantCouponVo.setCouponCinema(cinemaVo);
                        calcCouponDiscount(merchantCouponVo, privilegeVo, cantUseForTicket, cantUseForGoods);
                        invalidCoupons.add(merchantCouponVo);
                    }
                }
            }
        }
        return invalidCoupons;
    }


    /**
     * Prices one coupon and sets its usability flags. cantUseAnyMore is OR-ed, so a coupon already
     * unusable stays unusable. Any exception, such as an unparsable price or a missing ticketInfos
     * entry, is swallowed, and the fields set before it stay as they are.
     */
    private void calcCouponDiscount(CouponVo couponVo, PrivilegeVo privilegeVo, boolean cantUseForTicket, boolean cantUseForGoods) {
        if ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo
                .getCouponUseType())
                || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS"
                .equals(couponVo
                        .getCouponUseType())) {

            try {
                // Ticket coupons are priced in cents against the first ticket entry's privilege
                // price. A remain price of -1 makes the coupon unusable and illegal: remain is set
                // to the full price, so the discount comes out zero. Otherwise, a price of 3500
                // with remain 2000 gives a discount of 1500, shown as a minus, the money sign and
                // formatCentsToYuan(1500).
                Long origFilmTotalPrice = Long.parseLong(privilegeVo.getTicketInfos().get(0).getTicketPrivilegePrice());
                if (couponVo.getRemainPrice() != -1l) {
                    couponVo.cantUseAnyMore = cantUseForTicket || couponVo.cantUseAnyMore;
                    couponVo.setIllegalCoupon(false);
                } else {
                    couponVo.setRemainPrice(privilegeVo.getTicketInfos().get(0)
                            .getTicketPrivilegePrice());
                    couponVo.cantUseAnyMore = true;
                    couponVo.setIllegalCoupon(true);
                }
                couponVo.setDiscountPrice(origFilmTotalPrice - couponVo.getRemainPrice());
                couponVo.setDiscountDescribe("-" + TicketApplication.getInstance().getString(
                        R.string.money)
                        + NumberFormatter.getInstance().formatCentsToYuan(
                        origFilmTotalPrice - couponVo.getRemainPrice()));
            } catch (Exception e) {
            }
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(couponVo
                .getCouponUseType())) {

            try {
                couponVo.cantUseAnyMore = cantUseForGoods || couponVo.cantUseAnyMore;
                couponVo.setIllegalCoupon(false);
                // Type 1 is a rate applied to the original goods total through calcDiscountPrice,
                // and is described through divideByTenToString plus the discount label. Types 2
                // and 3 parse the discount as a fixed amount in cents. Any other type sets only
                // the flags.
                switch (couponVo.getGoodCouponDiscountType()) {
                    case 1:
                        couponVo.setDiscountPrice(NumberFormatter.getInstance()
                                .calcDiscountPrice(
                                        privilegeVo.getOriginalGoodsTotalPrice(),
                                        couponVo.getGoodCouponDiscount()));
                        couponVo.setDiscountDescribe(NumberFormatter.getInstance()
                                .divideByTenToString(couponVo.getGoodCouponDiscount())
                                + TicketApplication.getInstance().getString(R.string.discount));
                        break;
                    case 2:
                    case 3:
                        couponVo.setDiscountPrice(Long.parseLong(couponVo.getGoodCouponDiscount()));
                        couponVo.setDiscountDescribe("-"
                                + TicketApplication.getInstance().getString(R.string.money)
                                + NumberFormatter.getInstance().formatCentsToYuan(
                                couponVo.getDiscountPrice()));
                    default:
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * recover from initCoupons
     * @return
     */
    public ArrayList<CouponVo> rollBackSelectList() {
        // Returns the snapshot list itself, not a copy.
        return initCouponVos;
    }
}
