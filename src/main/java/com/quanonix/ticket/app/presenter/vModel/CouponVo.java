/*
 * Wraps a coupon model with selection flags, a parsed remaining price, an expiry check and
 * password state. The password state is delegated to a bound member card when one is set. The
 * constructor and setRemainPrice both run convertRemainPrice, so remainPriceLong is updated
 * whenever the string changes through this class. Null models are handled unevenly: some getters
 * return "" while others read couponMo directly.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

public class CouponVo implements Serializable {
    /**
     * Compared against couponMo.status by isBlankOut and isRedeemed.
     */
    private static final String NORMAL = "NORMAL";
    private static final String BLANK_OUT = "BLANK_OUT";
    private static final String REDEEMED = "REDEEMED";
    private static final String UNUSABLE = "UNUSABLE";
    public static final String COUPON_TYPE_TICKET = "VOUCHER_POLICY_FOR_TICKET";
    public static final String COUPON_TYPE_GOOD = "VOUCHER_POLICY_FOR_GOODS";
    public static final String COUPON_TYPE_TICKET_GOOD = "VOUCHER_POLICY_FOR_TICKET_AND_GOODS";
    public static final int FAIL_HAS_NOT_CODE = 5001;/*优惠券检验接口错误码*/
    public static final int DISCOUNTRARE = 1;/*打折券*/
    public static final int DEDUCTION = 2;/*抵扣券*/
    public static final int COMSUMMER = 3;/*消费券*/
    private final long SEVENTY_TWO_HOUR = 259200;       //72小时
    private CouponMo couponMo;
    /**
     * This flag and the two below are public and are copied by clone.
     */
    public boolean selected = false;
    public boolean notUseCoupon = false;
    public boolean cantUseAnyMore = false;
    private CinemaVo couponCinema;
    private String discountDescribe;
    public Long discountPrice;
    private boolean illegalCoupon = false;
    private MemberCardVo bindMemberCardVo;
    private boolean passIsUnExpired = false; //密码是否未过期



    public CouponVo(CouponMo mo) {
        this.couponMo = mo;
        convertRemainPrice();
    }

    /**
     * Writes the parsed value back into the model, so the shared CouponMo itself is changed.
     */
    private void convertRemainPrice() {
        if(couponMo!=null){
            couponMo.remainPriceLong= NumberFormatter.getInstance().parseLong(couponMo.remainPrice);
        }
    }

    public String getCouponCode() {
        return couponMo != null ? couponMo.couponCode : "";
    }

    public String getName() {
        return couponMo != null ? couponMo.name : "";
    }

    public String getUsePolicyDesc(){
        return couponMo.usePolicyDesc;
    }

    public String getWarning()
    {
        // Example: warning "limited" gives "(limited)". A null model or an empty warning gives "".
        return couponMo != null && !StringUtils2.isEmpty(couponMo.warning) ? "(" + couponMo.warning + ")" : "";
    }

    public String getExpireTime() {
        return couponMo.expireTime;
    }
    public String getCouponType() {
        return couponMo.type;
    }
    public String getBindCardNumber() {
        return couponMo.bindCardNumber;
    }

    public MemberCardVo getBindMemberCardVo() {
        return bindMemberCardVo;
    }

    public void setBindMemberCardVo(MemberCardVo bindMemberCardVo) {
        this.bindMemberCardVo = bindMemberCardVo;
    }

    /**
     * 记住密码校验
     * @param passIsUnExpired
     */
    public void setPassIsUnExpired(boolean passIsUnExpired) {
        // With a card bound, the state is stored on the card, which is also marked to remember the
        // password; the local field is used only without a card. getPassIsUnExpired reads from the
        // same place.
        if (bindMemberCardVo != null) {
            bindMemberCardVo.setRememberPass(true);
            bindMemberCardVo.setPassIsUnExpired(passIsUnExpired);
        } else {
            this.passIsUnExpired = passIsUnExpired;
        }
    }

    public boolean getPassIsUnExpired() {
        return bindMemberCardVo != null ? bindMemberCardVo.isPassIsUnExpired() : passIsUnExpired;
    }

    public void setCardPwd(String cardPwd) {
        // couponMo is not null-checked. The password goes to both the model and any bound card,
        // and the call that follows marks the password as unexpired.
        couponMo.cardPwd = cardPwd;
        if (bindMemberCardVo != null) {
            bindMemberCardVo.setPassword(cardPwd);
        }
        setPassIsUnExpired(true);
    }

    public String getCouponUseType() {
        return couponMo != null && couponMo.voucherApplyPolicy != null ? couponMo.voucherApplyPolicy.useType : "";
    }

    public int getGoodCouponDiscountType() {
        int type = 0;
        if(couponMo != null
                && couponMo.voucherApplyPolicy != null
                && couponMo.voucherApplyPolicy.goodsPolicy != null) {
            // A null or non-numeric policyKey throws, and the catch sets the type to 0. A missing
            // policy chain also gives 0.
            try{type = Integer.valueOf(couponMo.voucherApplyPolicy.goodsPolicy.policyKey);}
            catch (Exception e){type=0;}
        }
        return type;
    }

    public String getGoodCouponDiscount() {
        String discount = "";
        if(couponMo != null
                && couponMo.voucherApplyPolicy != null
                && couponMo.voucherApplyPolicy.goodsPolicy != null) {
            try{discount = couponMo.voucherApplyPolicy.goodsPolicy.policyValue;}
            catch (Exception e){}
        }
        return discount;
    }

    /**
     * When expireTime cannot be parsed, -1 is passed to DateUtils.millisUntil.
     */
    public boolean isNearlyCantUse() {
        // SEVENTY_TWO_HOUR is 259200 seconds. Example: 100 hours left is 360000 seconds, which is
        // more than the limit, so false; 48 hours left is 172800 seconds, so true.
        long expireTime = -1;
        try {expireTime = Long.parseLong(getExpireTime());}
        catch (Exception e){}
        return DateUtils.millisUntil(expireTime) / 1000 <= SEVENTY_TWO_HOUR;
    }

    public String getSeqId()
    {
        return couponMo.seqId;
    }

    public boolean canUse() {
        return true;
    }

    public boolean isBlankOut() {
        return BLANK_OUT.equals(couponMo.status);
    }

    public boolean isRedeemed() { // 已经兑换过
        return REDEEMED.equals(couponMo.status);
    }

    public String getCouponCinemaName(){
       return couponCinema!=null ? couponCinema.getName():"";
    }
    public void setCouponCinema(CinemaVo cinema){
        couponCinema=cinema;
    }

    public String getDiscountDescribe() {
        return discountDescribe;
    }

    public void setDiscountDescribe(String discountDescribe) {
        this.discountDescribe = discountDescribe;
    }

    public Long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Long getRemainPrice(){
        // -1 when there is no model; otherwise the value last parsed by convertRemainPrice.
        return couponMo!=null ? couponMo.remainPriceLong:-1;
    }
    public void setRemainPrice(String reminPrice){
        // With a null model the new string is dropped and convertRemainPrice does nothing.
        if(couponMo!=null){
            this.couponMo.remainPrice=reminPrice;
        }
        convertRemainPrice();
    }
    public CouponMo getCouponMo() {
        return couponMo;
    }
    public CinemaVo getCouponCinema() {
        return couponCinema;
    }

    public boolean isIllegalCoupon() {
        return illegalCoupon;
    }

    public void setIllegalCoupon(boolean illegalCoupon) {
        this.illegalCoupon = illegalCoupon;
    }

    /**
     * The CouponMo and the bound card are shared with the copy, not duplicated. Building through
     * the constructor parses remainPrice again.
     */
    @Override
    public CouponVo clone(){
        CouponVo vo = new CouponVo(getCouponMo());
        vo.setCouponCinema(getCouponCinema());
        vo.setDiscountDescribe(getDiscountDescribe());
        vo.setDiscountPrice(getDiscountPrice());
        // The card and passIsUnExpired are assigned directly instead of through
        // setPassIsUnExpired, which would otherwise write to the shared card.
        vo.selected = this.selected;
        vo.cantUseAnyMore = this.cantUseAnyMore;
        vo.notUseCoupon = this.notUseCoupon;
        vo.setIllegalCoupon(isIllegalCoupon());
        vo.bindMemberCardVo = this.bindMemberCardVo;
        vo.passIsUnExpired = this.passIsUnExpired;
        return vo;
    }
}
