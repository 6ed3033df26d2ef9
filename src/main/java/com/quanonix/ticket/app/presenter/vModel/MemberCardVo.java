/*
 * Display model for one member card, also used as a selectable entry when paying with card points.
 * The constructor derives the formatted balance, discount, gift amount and credit deduction texts
 * from mo once. It then fills the two bottom-left labels from the card status and grade type, so
 * these cached strings do not follow later changes to mo. Most other getters read mo directly, and
 * several find string resources by building a name from a code. The no-argument constructor passes
 * null to the base and builds a placeholder that stands for using no card, with the derived texts
 * left unset.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class MemberCardVo extends BaseVo<MemberCardMo> {
    /**
     * 充次卡
     */
    public static final String COUNTCARD = "T";
    /**
     * 权益卡
     */
    public static final String RIGHTSCARD = "A";
    /**
     * 储值卡
     */
    public static final String STORECARD = "V";
    /**
     * 礼品卡
     */
    public static final String GIFTCARD = "G";

    public static final String POINTCARD = "pointsconsume";
    /**
     * MONEY is passed to formatCardBalance in the position that otherwise receives
     * MemberCardHelper.getCardType(this.mo).
     */
    public static final int COUNT = 401;
    public static final int POINT = 402;
    public static final int MONEY = 403;
    public static final int NORMAL_CARD = 100;
    public static final int NOT_USE_CARD = 101;
    public static final int PASS_WRONG = 2206;
    public static final int PASS_INVALID = 2260;
    public static final String CAN_RECHARGE = "Y";
    public static final String CATNT_RECHARGE = "N";
    public static final String NONE = "NONE";
    public static final String MEMBERBERCARD_NEED_REINPUTPSW = "MEMBERBERCARD_NEED_REINPUTPSW";
    /**
     * getCardColor returns this in place of mo.cardColor for cards whose status is UA or AF.
     */
    private static final String TOP_NOT_ACTIVATE = "top_not_activate";

    /**
     * balance holds the text built by formatCardBalance in the constructor; getBalance returns the
     * unformatted mo.balance instead.
     */
    private String balance;
    private String discount;
    //成功创建会员卡的赠金额
    private String createAmt;
    //刚创建的但未激活的卡fail字段的值
    private String fail = TicketApplication.getResString(R.string.create_member_card_fail);
    private String cardName;
    private String rechargeMoney = "";

    /**
     * 未激活
     */
    public static final String NOTACTIVATE = "UA";
    /**
     * 激活失败
     */
    public static final String ACTIVATEFAIL = "AF";

    /**
     * Written only through setPassIsUnExpired, which stores MemberCardHelper's answer rather than
     * the flag passed in.
     */
    private boolean passIsUnExpired = false;
    private boolean rememberPass = false;

    /**
     * Writes into mo.password, which getPassword then reads back.
     */
    public void setPassword(String psw){
        mo.password = psw;
    }

    public boolean isNeedVaildCardMobile(){
        return mo.needVaildCardMobile;
    }

    /**
     * Returns a resource id, not text. It looks up "tv_grade_type_" plus the lower-cased grade
     * type, so type "A" gives "tv_grade_type_a", and it uses R.string.tv_grade_type_v whenever no
     * such resource exists.
     */
    public int getShowGradeType(){
        int resId = TicketApplication.getAppResources().getIdentifier("tv_grade_type_"+getGradeType().toLowerCase(), "string",
                TicketApplication.getInstance().getPackageName());
        return resId==0?R.string.tv_grade_type_v:resId;
    }

    /**
     * Both labels are set only by initBottomText, so they stay null for the placeholder from the
     * no-argument constructor; for inactive cards leftBottomLeft also stays null.
     */
    private String leftBottomLeft;
    private String leftBottomRight;

    public String getLeftBottomLeft() {
        return leftBottomLeft;
    }

    public String getLeftBottomRight() {
        return leftBottomRight;
    }


    public MemberCardVo(MemberCardMo mo) {
        super(mo);
        if(this.mo!=null){
            // The parseLong result is narrowed to int and any negative is clamped to 0 before it
            // goes to formatCardBalance, so "-3" becomes 0.
            int availableTime = (int) NumberFormatter.getInstance().parseLong(mo.availableTime);
            if (availableTime<=0){
                availableTime = 0;
            }

            // The formatted balance is also written back into mo.showBalance, so the model carries
            // the same text that getShowBalance returns.
            this.balance = MemberCardHelper.getInstance().formatCardBalance(mo.balance,availableTime,mo.pointDiscount, MemberCardHelper.getInstance().getCardType(this.mo));
            mo.showBalance = balance;
            this.discount = NumberFormatter.getInstance().formatTenths(mo.optimalDiscount);
            // If Double.parseDouble rejects mo.createAmt, the exception is caught and printed and
            // createAmt stays null, so getCreateAmt then shows the currency text followed by "0".
            if (AppUtils.getInstance().isEmpty((Object) createAmt)&&!AppUtils.getInstance().isEmpty((Object) mo.createAmt)){
                try {
                    this.createAmt = NumberFormatter.getInstance().formatCentsToYuan(Double.parseDouble(mo.createAmt));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }


            // Credit amounts are formatted with zero available times, an empty point discount and
            // the MONEY type. The deduction text gets a leading "-", and payPoints reads as the
            // use text, then the formatted points, then the point text.
            if(mo.credit!=null){
                this.discountPrice = "-"+MemberCardHelper.getInstance().formatCardBalance(mo.credit.deductiblePrice,0,"",MONEY);
                this.needToPayPrice  = MemberCardHelper.getInstance().formatCardBalance(mo.credit.needToPayPrice,0,"",MONEY);
                this.payPoints = TicketApplication.getInstance().getString(R.string.use)+ NumberFormatter.getInstance().formatBigDecimal(mo.credit.payPoints)+TicketApplication.getInstance().getString(R.string.point);
            }
            // Runs last because the branch for cards other than rights cards copies the balance
            // text computed above.
            initBottomText();
        }
    }

    /**
     * Inactive cards (status UA or AF) get only leftBottomRight, set to the fail text read from
     * R.string.create_member_card_fail. Rights cards (grade type A) show the effective months
     * label with validDate. Every other grade type shows the balance label with the formatted
     * balance.
     */
    private void initBottomText() {
        if(NOTACTIVATE.equals(getStatus())||ACTIVATEFAIL.equals(getStatus())) {
            leftBottomRight = fail;


        } else {
            if(RIGHTSCARD.equals(getGradeType())){
                leftBottomLeft = TicketApplication.getResString(R.string.card_effective_months);
                leftBottomRight = getValidate();
            }else {
                leftBottomLeft = TicketApplication.getResString(R.string.balance);
                leftBottomRight = balance;
            }

        }
    }

    public String getCardCinemaLinkId(){
        return mo.cinemaLinkId;
    }

    public String getCardCinemaLogo(){
        return mo!=null?mo.cinemaLogo:"";
    }

    public String getCardCinemaName() {
        return mo!=null?mo.cinemaName:"";
    }

    public String getCardName() {
        // A value set through setCardName wins, even an empty string; otherwise the result is the
        // cinema name, or "" when mo is null.
        return cardName!=null?cardName:mo!=null?mo.cinemaName:"";
    }
    public void setCardName(String cardName) {
         this.cardName=cardName;
    }

    public String getCardNumber() {
        return mo!=null?mo.cardNumber:null;
    }

    public String getGradeId() {
        return mo.gradeId;
    }

    public String getDecription() {
        return mo!=null?mo.description:"";
    }

    public String getGradeDesc() {
        return mo.gradeDesc;
    }

    public String getOptimalDiscountMessage(){
        // A null mo and an inactive card both show the fail text instead of the discount message.
        return mo==null||NOTACTIVATE.equals(getStatus())||ACTIVATEFAIL.equals(getStatus())?fail:mo.optimalDiscountMessage;
    }

    public String getDiscount() {
        return discount;
    }

    public String getStatus() {
        return  mo.cardStatus;
    }

    /**
     * Looks up "card_status_" plus the lower-cased status, so "UA" looks up "card_status_ua"; a
     * missing resource, a null mo or an empty status all give the R.string.unknow text.
     */
    public String getCardStatus(){

        if(mo!=null&&!StringUtils2.isEmpty(mo.cardStatus)){
            int resId = TicketApplication.getAppResources().getIdentifier("card_status_"+mo.cardStatus.toLowerCase(), "string",
                    TicketApplication.getInstance().getPackageName());
            return resId!=0?TicketApplication.getResString(resId):TicketApplication.getResString(R.string.unknow);
        }else {
            return TicketApplication.getResString(R.string.unknow);
        }
    }
    /**
     * 获取卡类型的显示文字。
     */
    public String getCardType(){
        // Passes this view model rather than mo to MemberCardHelper.getCardType, then looks up
        // "card_type_" plus the returned number; if no resource matches, the result is "".
        int cardType = MemberCardHelper.getInstance().getCardType(this);
        int resId = TicketApplication.getAppResources().getIdentifier("card_type_"+String.valueOf(cardType), "string",
                TicketApplication.getInstance().getPackageName());
        return  resId!=0?TicketApplication.getResString(resId):"";

    }

    public String getCanChargeFlg() {
        return mo.canChargeFlg;
    }
    public String getChargeFlg(){
        // Uses the same name-based lookup as MemberCardApplyVo.getMemberCardType, with
        // "tv_card_type_" and the lower-cased chargeFlg.
        if(mo!=null&&!StringUtils2.isEmpty(mo.chargeFlg)){
            int resId = TicketApplication.getAppResources().getIdentifier("tv_card_type_"+mo.chargeFlg.toLowerCase(), "string",
                    TicketApplication.getInstance().getPackageName());
            return resId!=0?TicketApplication.getResString(resId):"";
        }else {
            return "";
        }

    }

    public String getGradeType() {
        return mo!=null?mo.gradeType:"";
    }

    public String getUsePolicyId() {
        return mo.upgradePolicyCd;
    }

    public String getValidate() {
        return mo!=null&&!StringUtils2.isEmpty(mo.validDate)?mo.validDate:"";
    }

    public String getMinInAmt() {
        return mo.minInAmt;
    }

    public String getAddress() {
        return mo.address;
    }

    public String getBirthday() {
        return mo!=null&&!StringUtils2.isEmpty(mo.birthday)?mo.birthday:"";
    }

    public String getEmail() {
        return mo.email;
    }

    public String getMobile() {
        return mo!=null&&!StringUtils2.isEmpty(mo.cardMobile)?mo.cardMobile:"";
    }

    public String getIdCard() {
        return mo!=null&&!StringUtils2.isEmpty(mo.idCard)?mo.idCard:"";
    }

    public String getPreFabricatedCinema() {
        return mo.preFabricatedCinema;
    }

    /**
     * Returns the raw model balance; getShowBalance returns the formatted text built in the
     * constructor.
     */
    public String getBalance() {
        return mo.balance;
    }

    public String getShowBalance(){
        return !StringUtils2.isEmpty(balance)?balance:"";
    }

    public  int getConsumeTm() {
        return mo.consumeTm;
    }

    public String getRechargeTm() {
        return mo.rechargeTm;
    }

    public String getAvailableTime() {
        return mo.availableTime;
    }

    public String getAccumulationIntegral() {
        return mo.accumulationPoints;
    }

    public String getConsumeIntegral() {
        return mo!=null&&!StringUtils2.isEmpty(mo.consumePoints)?mo.consumePoints:"";
    }

    public String getCardUserName() {
        return mo!=null&&!StringUtils2.isEmpty(mo.cardUserName)?mo.cardUserName:"";
    }

    public String getCardMobile() {
        return mo!=null&&!StringUtils2.isEmpty(mo.cardMobile)?mo.cardMobile:"";
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }
    public String getRechargeMoneyStr(){
        // Unlike getRechargeMoney, this always adds the R.string.money prefix, even while
        // rechargeMoney still holds its initial "".
        return TicketApplication.getResString(R.string.money)+NumberFormatter.getInstance().formatDecimal(rechargeMoney);
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getPointDiscount() {
        return mo.pointDiscount;
    }

    public String getPassword() {
        return mo.password;
    }

    /**
     * 充值金额步长
     */

    public String getAmtStrp(){
        return mo.amtStep;
    }

    public String getIncrementalType() {
        return mo.incrementalType;
    }

    /**
     * 判断输入密码是否在有效期内
     */
    public boolean isPassIsUnExpired() {

        return passIsUnExpired;
    }

    public String getCreateAmt() {
        // Shows "0" after the currency text when the constructor could not set createAmt.
        return TicketBaseApplication.getResString(R.string.money)+(!StringUtils2.isEmpty(createAmt)?createAmt:"0");

    }
    public String getChargeDescripe() {

        return mo.chargeDescripe;

    }

    /**
     * updateReinputPswCard receives the current rememberPass, so call setRememberPass first when
     * both values change.
     */
    public void setPassIsUnExpired(boolean flag) {
        //根据rememberPass确定是否需要重输密码
        passIsUnExpired = MemberCardHelper.getInstance().updateReinputPswCard(rememberPass,flag,mo.cardNumber);
    }

    public void setRememberPass(boolean rememberPass) {
        this.rememberPass = rememberPass;
    }

    public boolean isRememberPass() {
        return rememberPass;
    }

    public String getCardColor(){
        // A null mo gives "", an inactive card gives TOP_NOT_ACTIVATE, and any other card gives
        // its own cardColor.
        return mo ==null?"":(NOTACTIVATE.equals(getStatus())||ACTIVATEFAIL.equals(getStatus()))? TOP_NOT_ACTIVATE : mo.cardColor;
    }

    public boolean isShowBuyNow() {
        return showBuyNow;
    }

    public void setShowBuyNow(boolean showBuyNow) {
        this.showBuyNow = showBuyNow;
    }

    //==================卡抵扣===================
    public static final String MULTIPLE = "multiple";
    public static final String STEP = "step";
    public static final int NOT_USE_COMMERTIMES = -1; // 不使用会员卡商品折扣
    private boolean showBuyNow ;

    /**
     * 多张选择使用
     */
    public boolean selected = false;
    /**
     * 是否不使用会员卡积分
     */
    public boolean notUseMemberCardPoint = false;

    /**
     * 会员卡积分抵扣金额
     */
    public String discountPrice;

    /**
     * 需要支付的金额
     */
    public String needToPayPrice;
    /**
     * 抵扣的积分
     */
    public String payPoints;

    /**
     * These are R.dimen resource ids rather than sizes; each card starts with the six padding
     * entry and the zero layout height entry.
     */
    public int roundPadding = R.dimen.common_padding_size_six;

    public int discoveryPadding = R.dimen.common_layout_height_zero;

    /**
     * ObservableBoolean lets data-bound layouts refresh when a caller changes these first and last
     * markers.
     */
    public ObservableBoolean isFirst = new ObservableBoolean(false);
    public ObservableBoolean isLast = new ObservableBoolean(false);

    //不对应任何会员卡，表示不使用会员卡积分
    public MemberCardVo(){
        super(null);
        // Marks the placeholder entry; the model-based constructor leaves this false, and none of
        // the texts derived from the model are set here.
        notUseMemberCardPoint = true;
    }

    public String getNeedToPay(){
        return mo!=null&&mo.credit!=null?mo.credit.needToPayPrice:null;
    }

    public String getCreditGoodsPrice(){
        return mo!=null&&mo.credit!=null?mo.credit.creditGoodsPrice:null;
    }

    public boolean creditIsNotEmpty(){

        // True for the placeholder without mo as well as for any card whose mo carries credit;
        // only a real card without credit gives false.
        return mo==null || mo.credit != null;
    }

    public static final String GOODS = "GOODS";
    public static final String TICKET = "TICKET";
    public static final String TICKET_GOODS = "TICKET_GOODS";

    public boolean getIsActivate(){
      // Every status except UA and AF counts as activated, a null cardStatus included.
      return  !(NOTACTIVATE.equals(getStatus())||ACTIVATEFAIL.equals(getStatus()));

    }

    public Boolean getFeeUncharge(){
        // A null mo or a null feeUncharged both give false.
        return mo!=null&&mo.feeUncharged!=null?mo.feeUncharged:Boolean.valueOf(false);

    }

    public String getFeeUnchargedProduct() {
        // Upper-cases the model value; with no mo or a null value it returns "NONE", the same text
        // as the NONE constant.
        return mo!=null&&mo.feeUnchargedProduct!=null?mo.feeUnchargedProduct.toUpperCase():"NONE";
    }

    public MemberCardMo getMo() {
        return mo;
    }

    public Boolean getCanMemberCardPay() {
        // Gives false for the placeholder without mo; otherwise returns mo.canMemberCardPay as
        // stored.
        return mo!=null?mo.canMemberCardPay:Boolean.valueOf(false);
    }
}
