/*
 * Wraps a member card detail model for data binding and exposes its fields as display strings.
 * Most getters return "" when the wrapped detail is null or the field is empty. The *Text getters
 * put the money resource string in front of the amount as formatted by NumberFormatter.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.common.util.StringUtils2;

public class MemberCardPreFabricatedDetailModel extends BaseObservable {

    /**
     * Set only by the constructor and never replaced; it may be null, and the checked getters fall
     * back to "" in that case.
     */
    private MemberCardPreFabricatedDetailMo memberCardDetail;

    public MemberCardPreFabricatedDetailModel(MemberCardPreFabricatedDetailMo memberCardDetailMo) {
        this.memberCardDetail = memberCardDetailMo;
    }

    public String getValidDate() {
        return null != memberCardDetail && !StringUtils2.isEmpty(memberCardDetail.validDate)
                ? memberCardDetail.validDate
                : "";
    }

    /**
     * Unlike getValidDate, this checks only for a null detail, so an empty or null cardCost is
     * returned unchanged.
     */
    public String getCardCost() {
        return null != memberCardDetail
                ? memberCardDetail.cardCost
                : "";
    }

    @Bindable
    public String getCardCostText() {
        // Example: cardCost "12.5" gives the money resource string followed by
        // formatDecimal("12.5"). An empty or null cardCost gives "", so no bare currency sign is
        // shown.
        return null != memberCardDetail && !StringUtils2.isEmpty(memberCardDetail.cardCost)
                ? TicketApplication.getResString(R.string.money)
                + NumberFormatter.getInstance().formatDecimal(memberCardDetail.cardCost)
                : "";
    }

    public String getMembershipFee() {
        return memberCardDetail.membershipFee;
    }

    @Bindable
    public String getMembershipFeeText() {
        // Builds its result the same way as getCardCostText, but from membershipFee.
        return null != memberCardDetail && !StringUtils2.isEmpty(memberCardDetail.membershipFee)
                ? TicketApplication.getResString(R.string.money)
                + NumberFormatter.getInstance().formatDecimal(memberCardDetail.membershipFee)
                : "";
    }

    public String getMinInAmt() {
        return memberCardDetail.minInAmt;
    }

    @Bindable
    public String getMinInAmtText() {
        // Builds its result the same way as getCardCostText, but from minInAmt.
        return null != memberCardDetail && !StringUtils2.isEmpty(memberCardDetail.minInAmt)
                ? TicketApplication.getResString(R.string.money)
                + NumberFormatter.getInstance().formatDecimal(memberCardDetail.minInAmt)
                : "";
    }

    public String getChargeFlg() {
        // chargeFlg, cardNumber and usePolicyId all pass through when non-empty and give ""
        // otherwise.
        return null != memberCardDetail && !StringUtils2.isEmpty(memberCardDetail.chargeFlg) ? memberCardDetail.chargeFlg : "";
    }

    public String getCardNumber() {
        return null != memberCardDetail && !StringUtils2.isEmpty(memberCardDetail.cardNumber) ? memberCardDetail.cardNumber : "";
    }

    public String getUsePolicyId() {
        return null != memberCardDetail && !StringUtils2.isEmpty(memberCardDetail.usePolicyId) ? memberCardDetail.usePolicyId : "";
    }

}
