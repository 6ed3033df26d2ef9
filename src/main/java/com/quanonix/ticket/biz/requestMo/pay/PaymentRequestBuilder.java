/*
 * Builds the payment entries for an order and serializes them to a JSON array string. buildPayInfo
 * chooses at most one main funding entry, in this order of preference: saved coupons, then online
 * coupons, then a member card with positive credit, then a grade-"A" card identified by number.
 * When called from order detail, it also appends one general pay-method entry. Each create method
 * fills a fresh PaymentRequestMo with a payMethod and only the fields that method uses. One shared
 * instance, obtained through getInstance, holds no mutable state.
 */
package com.quanonix.ticket.biz.requestMo.pay;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.PaymentRequestMo;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PaymentRequestBuilder {

    /**
     * Sent as returnPayUrl only on requests whose method starts with CTBC.
     */
    public static final String BASE_URL            = "https://www.ticketing.example/";

    /**
     * The JVM initializes this holder on the first getInstance call, so the single instance is
     * created lazily and class initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static PaymentRequestBuilder INSTANCE = new PaymentRequestBuilder();
    }

    public static PaymentRequestBuilder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private so the holder is the only place that creates an instance.
     */
    private PaymentRequestBuilder() {

    }

    public String buildPayInfo(String payToolId, String payMethod, MemberCardMo memberCard, String payCardNumber, String payCardPwd,
                               String gradeType, List<CouponMo
                                       > couponMoList,
                               List<OnlineCouponMo> onlineCouponMoList, boolean fromOrderDetail, String smsCode) {
        // Returns null, with nothing built, when isEmpty3 reports smsCode empty. Example: two
        // coupons with fromOrderDetail true give an array of three entries, two COUPON_VOUCHER and
        // then the pay-method entry.
        if (!AppUtils.getInstance().isEmpty3(smsCode)) {
            List
                    <PaymentRequestMo> infos = new ArrayList
                    <>();
            // 资金账户商品价格大于0时按资金账户支付，解析失败则视为不可用
            boolean isCreditZY = false;
            if (memberCard != null && memberCard.credit != null) {
                try {
                    // A null or non-numeric price throws here, and the empty catch leaves
                    // isCreditZY false. Only a value above zero, such as "12.5", enables credit;
                    // "0" does not.
                    double creditGoodsPrice = Double.parseDouble(memberCard.credit.creditGoodsPrice);
                    if (creditGoodsPrice > 0.0) {
                        isCreditZY = true;
                    }
                } catch (Exception e) {

                }
            }
            // The else-if chain means a non-empty coupon list hides online coupons and both card
            // paths.
            if (!AppUtils.getInstance().isEmpty3(couponMoList)) {
                for (CouponMo couponMo : couponMoList) {
                    infos.add(createCouponPayment(couponMo, null));
                }
            } else if (!AppUtils.getInstance().isEmpty3(onlineCouponMoList)) {
                for (OnlineCouponMo onlineCouponMo : onlineCouponMoList) {
                    infos.add(createOnlineCouponPayment(onlineCouponMo));
                }
            } else if (isCreditZY) {
                infos.add(createCardPayment(memberCard));
            } else if ("A".equals(gradeType)) {
                // This path takes the card number and password passed in, not the memberCard
                // fields.
                infos.add(createCardPaymentByNumber(payCardNumber, payCardPwd, gradeType));
            }

            // Added after the main entry, so it is always last in the array.
            if (fromOrderDetail) {
                infos.add(createPaymentRequest(payMethod, payCardNumber, payToolId));
            }

            return JsonUtil.toJson(infos);
        } else {
            return null;
        }
    }


    /**
     * 如果资金账户有余额直接走通卡支付
     */
    public PaymentRequestMo createCardPayment(MemberCardMo memberCardMo) {
        // memberCardMo must be non-null. isCredit is the string "true", not a boolean.
        PaymentRequestMo moCredit = new PaymentRequestMo();
        moCredit.payCardNumber = memberCardMo.cardNumber;
        moCredit.gradeType = memberCardMo.gradeType;
        moCredit.cardPwd = memberCardMo.password;
        moCredit.isCredit = "true";
        moCredit.payMethod ="CARD";

        return moCredit;

    }

    /**
     * 通过卡号以及卡密支付
     */
    public PaymentRequestMo createCardPaymentByNumber(String cardNumber, String cardPwd, String gradeType) {
        PaymentRequestMo moCard = new PaymentRequestMo();
        moCard.gradeType = gradeType;
        moCard.payMethod = "CARD";
        moCard.payCardNumber = cardNumber;
        moCard.cardPwd = cardPwd;

        return moCard;

    }

    /**
     * 创建优惠券支付需要的必须参数
     */
    public PaymentRequestMo createCouponPayment(CouponMo couponMo, String sessionId) {
        PaymentRequestMo moCouponPay = new PaymentRequestMo();
        // Format is type-code[-sessionId][-bindCard[-seqId]]. Example: type "1", code "ABC", no
        // session, bindCard "88", seqId "7" gives "1-ABC-88-7". buildPayInfo passes null, so its
        // entries carry no session segment.
        String selectCodeParams = couponMo.type + "-" + couponMo.couponCode;
        if (sessionId != null) {
            selectCodeParams = selectCodeParams + "-" + sessionId;
        }
        selectCodeParams = appendCouponParams(selectCodeParams, couponMo);
        moCouponPay.couponCodeParams = selectCodeParams;
        moCouponPay.payMethod = "COUPON_VOUCHER";
        moCouponPay.cardPwd = couponMo.cardPwd;
        return moCouponPay;
    }

    /**
     * 抵消劵支付
     */
    public PaymentRequestMo createOnlineCouponPayment(OnlineCouponMo onlineCouponMo) {
        PaymentRequestMo moCouponPay = new PaymentRequestMo();
        // Code comes before type here. For example, "X9-2" means code X9 and type 2. goodsId is
        // set only for type "2" with a non-null selectGoodId.
        moCouponPay.onlineCouponCodeParams = onlineCouponMo.couponCode + "-" + onlineCouponMo.couponType;
        if ("2".equals(onlineCouponMo.couponType)) {
            if (onlineCouponMo.selectGoodId != null) {
                moCouponPay.goodsId = onlineCouponMo.selectGoodId;
            }
        }
        moCouponPay.payMethod = "COUPON";
        return moCouponPay;
    }

    /**
     * 创建支付的请求的参数对象
     */
    public PaymentRequestMo createPaymentRequest(String selectPayMethod, String selectCardNumber, String selectPayToolId) {
        PaymentRequestMo moPay = new PaymentRequestMo();
        // Only one identifier is set: the card number for CARD, the tool id for every other
        // method, including null.
        if ("CARD".equals(selectPayMethod)) {
            moPay.payCardNumber = selectCardNumber;
        } else {
            moPay.payToolId = selectPayToolId;
        }
        // 以CTBC开头的支付方式统一按CTBC提交，并带上回跳地址
        if (!StringUtils2.isEmpty(selectPayMethod) && selectPayMethod.startsWith("CTBC")) {
            moPay.payMethod = "CTBC";
            moPay.returnPayUrl = BASE_URL;
        } else {
            moPay.payMethod = selectPayMethod;
        }
        return moPay;
    }

    private String appendCouponParams(String selectCodeParams, CouponMo couponMo) {
        // seqId is appended only when a bound card number is present. A seqId on its own is
        // dropped.
        if (!AppUtils.getInstance().isEmpty3(couponMo.bindCardNumber)) {
            selectCodeParams = selectCodeParams + "-" + couponMo.bindCardNumber;
            if (!AppUtils.getInstance().isEmpty3(couponMo.seqId)) {
                selectCodeParams = selectCodeParams + "-" + couponMo.seqId;
            }
        }
        return selectCodeParams;
    }
}
