/*
 * Builds the payment-screen view of a PayInfoMo. The constructor wraps the model's cards, then
 * builds privilege entries that link to those cards by card number, then creates the pay tool list
 * from the model's payTools and the card list. The order matters: fillPrivilegeList looks cards up
 * through the cardNumber-to-index map that fillCardList fills, and initPayTools receives the list
 * built first. Refund and voucher permission come from the model's "Y" flags, and coupon use comes
 * from app configuration.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayInfoVo extends BaseVo<PayInfoMo>{
    private ArrayList<PrivilegeVo> privilegeVos;
    private ArrayList<MemberCardVo> pointCanUseCards;
    private ArrayList<MemberCardVo> cards;
    private PayToolListVo payTools;
    private String voucherFlag;
    private String refundFlag;
    private String warningInfo;

    public ArrayList<PrivilegeVo> getPrivileges(){
        return privilegeVos;
    }

    public ArrayList<MemberCardVo> getPointCanUseCards(){
        return pointCanUseCards;
    }

    public List<MemberCardVo> getCards(){
        return cards;
    }

    public PayToolListVo getPayToolListVo(){
        return payTools;
    }

    public String getWarningInfo(){
        return warningInfo;
    }

    public boolean isRefundable(){
        return "Y".equals(mo.refundFlag);
    }

    public boolean canUseVou(){
        return "Y".equals(mo.voucherFlag);
    }

    public boolean canUseOnlineCoupon(){
        return AppConstants.configPresenter.isCouponEnabled();
    }

    public boolean canUsePointCanUseCard(){
        // True only when fillCardList found at least one card with credit.
        return !AppUtils.getInstance().isEmpty3(pointCanUseCards);
    }

    public PayInfoVo(PayInfoMo mo){
        this(mo,null);
    }

    public PayInfoVo(PayInfoMo mo, String goodInfo){
        super(mo);
        HashMap<String, Integer> cardMap = new HashMap<>();
        fillCardList(cardMap);
        fillPrivilegeList(cardMap, goodInfo);
        initPayTools();
    }

    /**
     * cardMap maps each card number to its index in cards; if a card number repeats, the last
     * index wins. Both password flags are preset to true on every wrapped card.
     */
    private void fillCardList(HashMap<String, Integer> cardMap){
        if(mo != null && !AppUtils.getInstance().isEmpty3(mo.cards)){
            if(AppUtils.getInstance().isEmpty3(cards))
                cards = new ArrayList<>();
            else
                cards.clear();
            ArrayList<MemberCardVo> filteredCards = new ArrayList<>();
            for(int i = 0; i < mo.cards.size(); i ++){
                cardMap.put(mo.cards.get(i).cardNumber, i);
                MemberCardVo cardVo = new MemberCardVo(mo.cards.get(i));
                cardVo.setRememberPass(true);
                cardVo.setPassIsUnExpired(true);
                cards.add(cardVo);
                if(cardVo.creditIsNotEmpty()){
                    filteredCards.add(cardVo);
                }
            }
            if(!filteredCards.isEmpty()) {
                pointCanUseCards = new ArrayList<>();
                // An empty MemberCardVo always heads the list, followed by the cards with credit.
                // The list stays null when no card has credit.
                pointCanUseCards.add(new MemberCardVo());
                pointCanUseCards.addAll(filteredCards);
            }
        }
    }

    private void fillPrivilegeList(HashMap<String, Integer> cardMap, String goodInfo){
        if(mo != null && !AppUtils.getInstance().isEmpty3(mo.privileges)){
            if(AppUtils.getInstance().isEmpty3(privilegeVos))
                privilegeVos = new ArrayList<>();
            else
                privilegeVos.clear();
            // The last privilege is the no-card entry. It is placed first and also serves as the
            // base that every card privilege is built against.
            PrivilegeVo noCard = new PrivilegeVo(mo.privileges.get(mo.privileges.size() - 1));
            noCard.initDetail();
            noCard.setGoodInfo(goodInfo,true);
            privilegeVos.add(noCard);
            for(int i = 0; i < mo.privileges.size() - 1; i ++){
                PrivilegeVo cardVo = new PrivilegeVo(mo.privileges.get(i), mo.privileges.get(mo.privileges.size() - 1));
                // A privilege is linked to a wrapped card only when it has cardInfo whose number
                // appears in cardMap.
                if(mo.privileges.get(i).cardInfo != null && cardMap.containsKey(mo.privileges.get(i).cardInfo.cardNumber))
                    cardVo.setCardInfo(cards.get(cardMap.get(mo.privileges.get(i).cardInfo.cardNumber)));
                cardVo.initDetail();
                cardVo.setGoodInfo(goodInfo);
                privilegeVos.add(cardVo);
            }
        }
    }

    private void initPayTools(){
        // Receives the cards list from fillCardList, which is still null when the model has no
        // cards.
        payTools = new PayToolListVo(mo.payTools, cards);
    }
}
