/*
 * Serializable description of one payment, with method, card, coupon, pay tool, return URL, credit
 * and goods fields all stored as strings.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

public class PaymentRequestMo implements Serializable {
    /**
     * Constant names and their text can differ: ONLINE_COUPON holds COUPON, while the other two
     * match their names.
     */
    public static final String  COUPON_VOUCHER = "COUPON_VOUCHER";
    public static final String CARD = "CARD";//影院会员卡支付
    public static final String ONLINE_COUPON = "COUPON";//影城优惠券支付

    public String payMethod;
    public String gradeType;
    public String cardPwd;
    public String payCardNumber;
    public String couponCodeParams;
    public String payToolId;
    public String returnPayUrl;
    public String isCredit;
    public String onlineCouponCodeParams;
    public String goodsId;

}
