/*
 * Serializable holder for a member card application: public fields hold the raw values, and each
 * getter turns them into display text. Plain text getters return the field, or "" when
 * StringUtils2.isEmpty reports it empty, so callers never get null from them. Amount getters put
 * the R.string.money text in front of the value as formatted by NumberFormatter.formatDecimal. The
 * card type getter maps chargeFlg to a string resource that it finds by name.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

/**
 * 会员卡
 */
public class MemberCardApplyVo implements Serializable{
    public String cinemaLinkId;
    public String cinemaName;
    public String gradeId;
    public String gradeDesc;
    public String chargeFlg;
    public String totalPrice;
    public String pass;
    public String cardMobile;
    public String idCardNo;
    public String memberName;
    public String cardCost;
    public String memberShip;
    public String minChargeAmount;
    public String valiDate;
    public String cardNumber;
    public Integer consumeTimes;
    public String usePolicyId;

    public String getCinemaLinkId() {
        return !StringUtils2.isEmpty(cinemaLinkId)?cinemaLinkId:"";
    }

    public String getCinemaName() {
        return !StringUtils2.isEmpty(cinemaName)?cinemaName:"";
    }

    public String getGradeId() {
        return !StringUtils2.isEmpty(gradeId)?gradeId:"";
    }

    public String getGradeDesc() {
        return !StringUtils2.isEmpty(gradeDesc)?gradeDesc:"";
    }

    /**
     * Builds the resource name "tv_card_type_" plus the lower-cased chargeFlg and looks it up in
     * the application's package, so chargeFlg "V" looks up "tv_card_type_v". getIdentifier returns
     * 0 when no resource has that name, and the result is then "" rather than a failed lookup.
     */
    public String getMemberCardType() {
        if(!StringUtils2.isEmpty(chargeFlg)){
            int resId = TicketBaseApplication.getAppResources().getIdentifier("tv_card_type_"+chargeFlg.toLowerCase(), "string",
                    TicketBaseApplication.getInstance().getPackageName());
            return resId!=0?TicketBaseApplication.getResString(resId):"";
        }else {
            return "";
        }
    }

    public String getTotalPrice() {
        // An empty totalPrice gives "" with no currency prefix; otherwise the result is the
        // R.string.money text followed by the formatDecimal output.
        return  !StringUtils2.isEmpty(totalPrice)? TicketBaseApplication.getResString(R.string.money)+NumberFormatter.getInstance().formatDecimal(totalPrice):"";

    }

    public String getPass() {
        return !StringUtils2.isEmpty(pass)?pass:"";
    }

    public String getCardMobile() {
        return !StringUtils2.isEmpty(cardMobile)?cardMobile:"";
    }

    public String getIdCardNo() {
        return !StringUtils2.isEmpty(idCardNo)?idCardNo:"";
    }

    public String getMemberName() {
        return !StringUtils2.isEmpty(memberName)?memberName:"";
    }

    /**
     * cardCost, memberShip and minChargeAmount follow the same currency-prefix rule as
     * getTotalPrice.
     */
    public String getCardCost() {
        return !StringUtils2.isEmpty(cardCost)?TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatDecimal(cardCost):"";
    }

    public String getMemberShip() {
        return !StringUtils2.isEmpty(memberShip)?TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatDecimal(memberShip):"";
    }

    public String getMinChargeAmount() {
        return !StringUtils2.isEmpty(minChargeAmount)?TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatDecimal(minChargeAmount):"";
    }

    public String getValiDate() {
        return !StringUtils2.isEmpty(valiDate)?valiDate:"";
    }

    public String getCardNumber() {
        return !StringUtils2.isEmpty(cardNumber)?cardNumber:"";
    }

    public String getConsumeTimes() {
        return String.valueOf(consumeTimes);
    }

    public String getUsePolicyId(){
        return !StringUtils2.isEmpty(usePolicyId)?usePolicyId:"";

    }
}
