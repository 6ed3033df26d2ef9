/*
 * Builds the request to pay for a member-card application. Each constructor argument is copied
 * one-to-one into the request, and some are stored under different field names.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MemberCardApplyPayRequest;

public class MemberCardApplyPayRequestMo {
    private MemberCardApplyPayRequest request = new MemberCardApplyPayRequest();

    public MemberCardApplyPayRequestMo(String cinemaLinkId, String cardNumber, String password, String balance, String cardCost,
                                       String memberShipFree, Integer consumeTimes, String gardId, String usePolicyId, String idCard, String cardMobile, String cardUserName, String payToolId) {
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        // The password argument is stored as cardPassword.
        request.cardPassword = password;
        request.balance = balance;
        request.cardCost = cardCost;
        // memberShipFree is stored in the membershipFee field.
        request.membershipFee = memberShipFree;
        // consumeTimes is a boxed Integer and is stored as given, so it may be null.
        request.consumeTimes = consumeTimes;
        // gardId is stored in the gradeId field.
        request.gradeId = gardId;
        request.usePolicyId = usePolicyId;
        request.idCard = idCard;
        request.cardMobile = cardMobile;
        request.cardUserName = cardUserName;
        request.payToolId = payToolId;
    }

    public MemberCardApplyPayRequest getRequest() {
        return request;
    }
}
