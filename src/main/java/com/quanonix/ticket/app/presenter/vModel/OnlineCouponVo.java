/*
 * Wraps an OnlineCouponMo for display and price calculation at checkout. The constructor parses
 * the model's couponType and useType strings into ints and computes the model's remainPriceLong.
 * Getters map the model's state and type codes to labels, availability flags and drawables, and
 * getColorType picks the palette that leftDrawable and middleDrawable share. Checkout state lives
 * partly here (the selected and not-use flags, discount amounts, chosen good) and partly in the
 * model, because setRemainPrice and setSelectGood write back into mo. clone copies this state onto
 * a new wrapper around the same model object.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

public class OnlineCouponVo extends BaseVo<OnlineCouponMo> implements Serializable{

    public static final int COUPON_TYPE_VOUCHER = 1; //1 => 惠
    public static final int COUPON_TYPE_EXCHANGE_VOUCHER = 2; // 2 => 兑
    public static final int USE_TYPE_TICKET = 1; //1 => 可购买电影票
    public static final int USE_TYPE_GOODS = 2; // 2 => 可兑换卖品
    /**
     * NOT_FILTER is also what the constructor stores for a couponType or useType that fails to
     * parse.
     */
    public static final int NOT_FILTER = -1; // 不过滤状态
    public static final String NOT_FILTER_GOOD = "0"; // 不过滤商品
    public static final int FAIL_HAS_NOT_CODE = 100;
    private Long discountPrice;
    /**
     * Set from outside this class and carried over by clone.
     */
    private boolean illegalOnlineCoupon;
    private int type;
    private int useType;
    private String discountDescribe;
    private Long onlineCouponDiscountPrice; // 优惠券抵扣的金额
    private GoodVo selectGood; //如果优惠券绑定了卖品, 这个字段会标示已经选择过此卖品.
    /**
     * The three public flags are plain checkout state that clone copies field by field.
     */
    public boolean selected;
    public boolean notUseOnlineCoupon;
    public boolean cantUseAnyMore;

    private final long SEVENTY_TWO_HOUR = 72 * 60 * 60;

    /**
     * With a null mo, type and useType stay 0, which matches neither USE_TYPE constant, and
     * discountDescribe stays null.
     */
    public OnlineCouponVo(OnlineCouponMo mo) {
        super(mo);
        if (mo != null) {
            // The cached text may later be replaced by getDiscountDescribe for exchange coupons.
            discountDescribe = TicketApplication.getResString(R.string.minus_money) + NumberFormatter.getInstance().formatDecimal(mo.discountValue);
            try {
                // Any exception, including the one from a null or non-numeric string, falls back
                // to NOT_FILTER.
                type = Integer.parseInt(mo.couponType);
            } catch (Exception e) {
                type = OnlineCouponVo.NOT_FILTER;
            }
            try {
                useType = Integer.parseInt(mo.useType);
            } catch (Exception e) {
                useType = OnlineCouponVo.NOT_FILTER;
            }
        }
        // Called after the parses because updateRemainPriceLong reads useType to decide whether
        // policy money counts.
        updateRemainPriceLong();
    }

    public String getCouponCode(){
        // A null model gives an empty string rather than null.
        return mo != null ? mo.couponCode : "";
    }

    public String getName(){
        return mo != null && !StringUtils2.isEmpty(mo.name) ? mo.name : "";
    }

    public String getCouponType(){
        // Only codes "1" and "2" have a label; any other code, or a null model, returns null.
        return mo != null && "1".equals(mo.couponType) ? "惠" : (mo != null && "2".equals(mo.couponType) ? "兑" : null);
    }

    public String getUseType(){
        return mo !=null ? mo.useType : "";
    }

    public String getExpireTime(){
        // expireTime holds a numeric timestamp; text that is not a long makes Long.valueOf throw
        // here.
        return mo != null && !StringUtils2.isEmpty(mo.expireTime) ? TicketApplication.getInstance().getApplicationContext().getResources()
                .getString(R.string.can_use_to)
                + DateUtils.formatDate(Long.valueOf(mo.expireTime), "yyyy-MM-dd HH:mm")
                : "";
    }

    public String getDiscountValue(){
        // discountValue is in cents and is converted to yuan text; a null model parses "0"
        // instead.
        return StringUtils2.centsToYuan(Integer.parseInt(mo != null ? mo.discountValue : "0"));
    }

    public boolean showDiscountValue(){
        // Shown only when the configuration does not hide text and the model has a non-empty
        // discount value.
        return !AppConstants.configPresenter.isTextHidden() && (mo != null && !StringUtils2.isEmpty(mo.discountValue));
    }

    public String getDiscountValueUnit(){
        // Voucher coupons (type "1") get a leading minus sign before the money unit; other types
        // get the unit alone.
        return ("1".equals(mo.couponType) ? "-" : "") + TicketBaseApplication.getResString(R.string.money);
    }

    public String getLimitValue(){
        return mo != null ? mo.limitValue : "0";
    }

    public String getRemainPrice(){
        return mo != null ? mo.remainPrice : null;
    }

    /**
     * Recomputes remainPriceLong so the string and the derived long stay in step.
     */
    public void setRemainPrice(String remainPrice) {
        if (mo != null) mo.remainPrice = remainPrice;
        updateRemainPriceLong();
    }

    public String getPolicyMoney(){
        String temp = null;
        // Formats policyMoney with String.valueOf; an absent value or a null model yields "0".
        if(mo != null && mo.policyMoney != null){
            temp = String.valueOf(mo.policyMoney);
        }
        return temp == null ? "0" : temp;
    }

    public String getCinemaName(){
        return mo != null ? mo.cinemaName : null;
    }

    public String getUsePolicyDesc(){
        return mo != null ? mo.usePolicyDesc : null;
    }

    public String getWarning(){
        return mo != null ? mo.warning : null;
    }

    public String getState(){
        String result = "";//1, 待核销; 2, 已核销; 3, 作废;   4, 已锁定; 5，已过期; 6，失效
        if(mo != null) {
            // Code "1" and any unlisted code leave the empty string.
            switch (mo.state) {
                case "1":
                    //待核销
                    result = "";
                    break;
                case "2":
                    //已核销
                    result = "已核销";
                    break;
                case "3":
                    //已作废
                    result = "作废";
                    break;
                case "4":
                    //已锁定
                    result = "已锁定";
                    break;
                case "5":
                    //已过期
                    result = "已过期";
                    break;
                case "6":
                    //已失效
                    result = "失效";
                    break;
            }
        }
        return result;
    }

    public boolean canUse(){
        boolean result = false;
        if (mo != null) {
            // Only states "1" and "4" count as usable; unknown codes and a null model give false.
            switch (mo.state) {
                case "1":
                    //可用
                    result = true;
                    break;
                case "2":
                    //已核销
                    result = false;
                    break;
                case "3":
                    //已作废
                    result = false;
                    break;
                case "4":
                    //已锁定,仍可用
                    result = true;
                    break;
                case "5":
                    //已过期
                    result = false;
                    break;
                case "6":
                    //已失效
                    result = false;
                    break;
            }
        }
        return result;
    }

    // remainPriceLong = policyMoney + remainPrice for ticket coupons, otherwise remainPrice
    private void updateRemainPriceLong() {
        if (mo != null) {
            long x = 0;
            if (1 == getUseTypeInt()) {
                // for coupon changed to other goods, don't count in policyMoney
                x = NumberFormatter.getInstance().parseLong(getPolicyMoney());
                // A -1 from parseLong is treated as no policy money. For example, a ticket coupon
                // with policyMoney "300" and remainPrice "1200" gets remainPriceLong 1500, and a
                // goods coupon with the same values gets 1200.
                if (x == -1) x = 0;
            }
            mo.remainPriceLong = x + NumberFormatter.getInstance().parseLong(mo.remainPrice);
        }
    }

    public Long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Long getOnlineCouponDiscountPrice() {
        return onlineCouponDiscountPrice;
    }

    public void setOnlineCouponDiscountPrice(Long onlineCouponDiscountPrice) {
        // Null and -1 are both stored as 0L, so the getter returns null only before the first call
        // to this setter.
        if (onlineCouponDiscountPrice == null || onlineCouponDiscountPrice.longValue() == -1) {
            this.onlineCouponDiscountPrice = 0L;
        } else {
            this.onlineCouponDiscountPrice = onlineCouponDiscountPrice;
        }
    }

    private boolean isExpiringWithin72Hours() {
        long _endTime = -1;
        try {
            // An unparsable expireTime leaves -1, which is passed on to DateUtils.millisUntil as
            // is.
            _endTime = Long.parseLong(mo.expireTime);
        } catch (Exception e) {
        }
        long timeToExpire = DateUtils.millisUntil(_endTime) / 1000;
        // SEVENTY_TWO_HOUR is 72*60*60 = 259200, i.e. seconds, so the seconds left are compared in that
        // unit.
        return timeToExpire <= SEVENTY_TWO_HOUR;
    }

    private boolean hasPolicyDesc() {
        return !AppUtils.getInstance().isEmpty3(getPolicyDesc());
    }

    public boolean isIllegalOnlineCoupon() {
        return illegalOnlineCoupon;
    }

    public void setIllegalOnlineCoupon(boolean illegalOnlineCoupon) {
        this.illegalOnlineCoupon = illegalOnlineCoupon;
    }

    public int getTypeInt(){
        return type;
    }

    public int getUseTypeInt(){
        return useType;
    }

    public String getDiscountDescribe() {
        // The replacement overwrites the cached field, so the coupon text stays in place on later
        // calls even if the configuration changes.
        if (AppConstants.configPresenter.isExchangeCouponShownAsCoupon() && mo != null && !StringUtils2.isEmpty(mo.couponType)) {
            if ("2".equals(mo.couponType)) {
                discountDescribe = TicketApplication.getResString(R.string.coupon);
            }
        }
        return discountDescribe;
    }

    public OnlineCouponMo getMo() {
        return mo;
    }

    @Override
    public OnlineCouponVo clone(){
        // The new wrapper shares the same model, and its constructor re-derives type, useType,
        // discountDescribe and remainPriceLong from it.
        OnlineCouponVo onlineCouponVo = new OnlineCouponVo(mo);
        onlineCouponVo.setDiscountPrice(getDiscountPrice());
        onlineCouponVo.setOnlineCouponDiscountPrice(getOnlineCouponDiscountPrice());
        onlineCouponVo.selected = selected;
        onlineCouponVo.cantUseAnyMore = cantUseAnyMore;
        onlineCouponVo.notUseOnlineCoupon = notUseOnlineCoupon;
        // Goes through the setter, which writes selectGoodId into the shared model again.
        onlineCouponVo.setSelectGood(selectGood);
        onlineCouponVo.setIllegalOnlineCoupon(illegalOnlineCoupon);
        return onlineCouponVo;
    }

    public Drawable getCouponBgDrawable(){
        Drawable result = null;
        if (mo != null) {
            int formatResid = 0;
            // Only coupon types "1" and "2" get a background; state "1" picks the available image
            // and every other state picks the unavailable one.
            switch (mo.couponType) {
                case "1":
                    if ("1".equals(mo.state)) {
                        formatResid = R.mipmap.coupon_hui_available;
                    } else {
                        formatResid = R.mipmap.coupon_hui_unavailable;
                    }
                    break;
                case "2":
                    if ("1".equals(mo.state)) {
                        formatResid = R.mipmap.coupon_dui_available;
                    } else {
                        formatResid = R.mipmap.coupon_dui_unavailable;
                    }
                    break;
            }
            if (formatResid != 0) {
                result = TicketBaseApplication.getResDrawable(formatResid);
            }
        }
        return result;
    }

    // -1 for unknown
    static final int orange = 0;
    static final int purple = 1;
    static final int gray = 2;
    /**
     * The void, expired and invalid states ("3", "5", "6") always give gray. Otherwise useType
     * chooses: ticket gives orange, goods gives purple, and anything else gives gray. A null model
     * gives -1.
     */
    int getColorType() {
        // -1, unknown
        // 0, orange
        // 1, purple
        // 2, gray
        int result = -1;
        if (mo != null) {
            switch (mo.state) {
                case "3"://作废
                case "5"://过期
                case "6"://失效
                    result = gray;
                    break;
            }

            if (result != gray) {
                if (useType == OnlineCouponVo.USE_TYPE_TICKET) {
                    result = orange;
                } else if (useType == OnlineCouponVo.USE_TYPE_GOODS) {
                    result = purple;

                } else {
                    result = gray;
                }
            }
        }
        return result;
    }

    //how to make it cohesive and not to copy these three funcs
    public Drawable leftDrawable() {
        int resid = 0;
        // A -1 colour type leaves resid at 0, so the method returns null.
        switch (getColorType()) {
            case orange : resid = R.mipmap.orange_coupon_left; break;
            case purple : resid = R.mipmap.purple_coupon_left; break;
            case gray : resid = R.mipmap.gray_coupon_left; break;
        }
        return resid != 0 ? TicketBaseApplication.getResDrawable(resid) : null;
    }

    public Drawable middleDrawable() {
        int resid = 0;
        switch (getColorType()) {
            case orange : resid = R.mipmap.orange_coupon_middle; break;
            case purple : resid = R.mipmap.purple_coupon_middle; break;
            case gray : resid = R.mipmap.gray_coupon_middle; break;
        }
        return resid != 0 ? TicketBaseApplication.getResDrawable(resid) : null;
    }

    public Drawable rightDrawable() {
        // The right slice is the same image for every colour type.
        return TicketBaseApplication.getResDrawable(R.mipmap.coupon_right);
    }

    public Spanned getFormatedPriceLabel() {
        SpannableString result = null;
        try {
            boolean isLeftSideOfShineCounpon = false;
            // Exchange coupons get no price label.
            if ("2".equals(mo.couponType)) {
                //兑
                result = null;
            } else {
                if ("1".equals(mo.couponType)) {
                    isLeftSideOfShineCounpon = true;
                }
                String priceUnit = TicketBaseApplication.getResString(R.string.money);
                String priceStr = StringUtils2.centsToYuan(Integer.parseInt(mo.discountValue));
                AppUtils au = AppUtils.getInstance();
                AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(au.dpToPx(26, TicketBaseApplication.getInstance()));
                AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(au.dpToPx(12, TicketBaseApplication.getInstance()));
                ForegroundColorSpan colorspan = new ForegroundColorSpan(TicketBaseApplication.getAppResources().getColor(R.color.main_text));
                // For vouchers the unit is drawn at 12dp before the price at 26dp. For example, a
                // one-character unit and price text "12.50" put the small span on 0 to 1 and the
                // big span on 1 to 6.
                if (isLeftSideOfShineCounpon) {
                    result = new SpannableString(priceUnit + priceStr);
                    result.setSpan(smallSpan, 0, priceUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.setSpan(bigSpan, priceUnit.length(), priceUnit.length() + priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    result = new SpannableString(priceStr);
                    result.setSpan(bigSpan, 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                result.setSpan(colorspan, 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public boolean getNeedToPayCost(){
        // A null model defaults to requiring the fee.
        return mo != null ? mo.chargeFee: true;
    }

    public String getPolicyDesc() {
        return mo != null ? mo.policyDesc : null;
    }

    public GoodVo getSelectGood() {
        return selectGood;
    }

    public void setSelectGood(GoodVo selectGood) {
        // Keeps mo.selectGoodId equal to the chosen good's id; clearing the selection also clears
        // the id.
        if (mo != null) {
            if (selectGood == null) {
                mo.selectGoodId = null;
            } else {
                mo.selectGoodId = selectGood.getGoodsId();
            }
        }
        this.selectGood = selectGood;
    }

    public String getGoodId() {
        // Uses only the first id in goodsIdSet, and "0" (the NOT_FILTER_GOOD value) counts as no
        // bound good, so it returns null.
        return (mo != null && !AppUtils.getInstance().isEmpty3(mo.goodsIdSet)
                && !"0".equals(mo.goodsIdSet.get(0))) ?
                mo.goodsIdSet.get(0) : null;
    }
}
